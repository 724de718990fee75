/*
 * Draws one dot per page in a single row and colours the current page's dot, blending between it
 * and the next dot by the scroll fraction. The state is dotCount, currentPosition and offset; each
 * setter keeps these in range and asks for a redraw, and onMeasure sizes the view to fit the dots
 * exactly. attachToPager first detaches any earlier attacher, then lets the new one set the count
 * and start forwarding scroll positions. The RecyclerView attacher also follows adapter changes,
 * and the ViewPager2 attacher rereads the count on every scroll.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots, one per page, with the current page's dot highlighted. While the pager scrolls
 * the highlight moves between two dots by the scroll offset. A pager is attached through a
 * {@link PagerAttacher}; attachers for RecyclerView and ViewPager2 are built in.
 */
public class ScrollingPagerIndicator extends View {

    /** Connects the indicator to one kind of pager. */
    public interface PagerAttacher<T> {
        /**
         * attachToPager calls this after detaching the previous attacher; each built-in attacher
         * sets the dot count here and registers its listener.
         */
        void attachToPager(@NonNull ScrollingPagerIndicator indicator, @NonNull T pager);

        void detachFromPager();
    }

    /**
     * Reused for every dot; only its colour changes between dots.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotSize;
    private final int spacing;

    private int dotCount;
    private int currentPosition;
    private float offset;
    private boolean haveBackground;
    private PagerAttacher<?> currentAttacher;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The dot diameter and the gap between dots are 6 dp each, in pixels; at density 3.0 both
        // are 18 px.
        dotSize = Math.round(6 * density);
        spacing = Math.round(6 * density);
    }

    /** True when the indicator sits on a coloured background: the dots are then drawn white. */
    public boolean getHaveBackground() {
        return haveBackground;
    }

    public void setHaveBackground(boolean haveBackground) {
        this.haveBackground = haveBackground;
        invalidate();
    }

    public int getDotCount() {
        return dotCount;
    }

    public void setDotCount(int count) {
        if (dotCount == count) return;
        dotCount = count;
        // Keeps the current dot inside the new range. Shrinking to 3 dots while on page 5 moves it
        // to 2, and a count of 0 moves it to 0.
        if (currentPosition >= count) currentPosition = Math.max(0, count - 1);
        offset = 0f;
        // The measured width depends on the count, so the view is measured again.
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int position) {
        // Positions out of range are ignored, but while the count is 0 any non-negative position
        // is accepted.
        if (position < 0 || (dotCount > 0 && position >= dotCount)) return;
        currentPosition = position;
        offset = 0f;
        invalidate();
    }

    /** Moves the highlight from page {@code page} towards the next one by {@code offset} (0..1). */
    public void onPageScrolled(int page, float offset) {
        if (page < 0 || (dotCount > 0 && page >= dotCount)) return;
        currentPosition = page;
        // The last page has no next dot to move towards, so its offset is dropped to 0.
        this.offset = page == dotCount - 1 ? 0f : offset;
        invalidate();
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView, boolean haveBackground) {
        setHaveBackground(haveBackground);
        attachToPager(recyclerView, new RecyclerViewAttacher());
    }

    public void attachToPager(@NonNull ViewPager2 pager) {
        attachToPager(pager, new ViewPager2Attacher());
    }

    public <T> void attachToPager(@NonNull T pager, @NonNull PagerAttacher<T> attacher) {
        // Only one pager is followed at a time; the old attacher removes its listeners first.
        detachFromPager();
        attacher.attachToPager(this, pager);
        currentAttacher = attacher;
    }

    public void detachFromPager() {
        if (currentAttacher != null) {
            currentAttacher.detachFromPager();
            currentAttacher = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // n dots and n−1 gaps: 5 dots of 18 px with 18 px gaps give 5·18 + 4·18 = 162 px, plus
        // padding, and resolveSize then fits this to the parent's spec.
        int width = dotCount == 0 ? 0 : dotCount * dotSize + (dotCount - 1) * spacing;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(dotSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int selected = haveBackground ? Color.WHITE : Color.parseColor("#1976D2");
        int unselected = haveBackground ? Color.argb(128, 255, 255, 255) : Color.parseColor("#BDBDBD");
        float radius = dotSize / 2f;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < dotCount; i++) {
            // The current dot gets weight 1 − offset and the next dot gets offset. At offset 0.25
            // they are 75% and 25% of the way to the selected colour, and every other dot stays
            // unselected.
            float weight = i == currentPosition ? 1f - offset : (i == currentPosition + 1 ? offset : 0f);
            paint.setColor(blend(unselected, selected, weight));
            canvas.drawCircle(getPaddingLeft() + radius + i * (dotSize + spacing), cy, radius, paint);
        }
    }

    private static int blend(int from, int to, float weight) {
        // The weight is clamped to 0..1, and each ARGB channel is mixed linearly and rounded; a
        // channel going from 0 to 200 at weight 0.25 gives 50.
        float w = Math.max(0f, Math.min(1f, weight));
        return Color.argb(
                Math.round(Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * w),
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * w),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * w),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * w));
    }

    /** Follows a horizontal RecyclerView with a LinearLayoutManager, one item per page. */
    public static class RecyclerViewAttacher extends AbstractViewPagerAttacher<RecyclerView> {
        private RecyclerView recyclerView;
        private RecyclerView.Adapter<?> adapter;
        private RecyclerView.OnScrollListener scrollListener;
        private RecyclerView.AdapterDataObserver dataObserver;

        @Override
        public void attachToPager(@NonNull ScrollingPagerIndicator indicator, @NonNull RecyclerView pager) {
            recyclerView = pager;
            adapter = pager.getAdapter();
            // With no adapter the count is 0 and no data observer is registered.
            indicator.setDotCount(adapter == null ? 0 : adapter.getItemCount());
            scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    // Only a LinearLayoutManager reports the first visible position used here, so
                    // scrolls under any other manager leave the indicator unchanged.
                    if (!(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
                    LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                    int first = manager.findFirstVisibleItemPosition();
                    View child = first == RecyclerView.NO_POSITION ? null : manager.findViewByPosition(first);
                    // With no laid-out first child, or one of width 0, there is nothing to divide
                    // by, so the update is skipped.
                    if (child == null || child.getWidth() == 0) return;
                    // This is the fraction of the first visible item scrolled past the list's left
                    // padding. An item 400 px wide whose left edge is at −100, with padding 0,
                    // gives 0.25 towards the next page.
                    float scrolled = (rv.getPaddingLeft() - child.getLeft()) / (float) child.getWidth();
                    updateIndicatorOnPagerScrolled(indicator, first, scrolled);
                }
            };
            pager.addOnScrollListener(scrollListener);
            if (adapter != null) {
                dataObserver = new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        indicator.setDotCount(adapter.getItemCount());
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        // Inserts and removals only change the count, so they refresh it the same
                        // way a full change does.
                        onChanged();
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        onChanged();
                    }
                };
                adapter.registerAdapterDataObserver(dataObserver);
            }
        }

        @Override
        public void detachFromPager() {
            // Removes both listeners so the old pager stops driving this indicator.
            if (recyclerView != null) recyclerView.removeOnScrollListener(scrollListener);
            if (adapter != null && dataObserver != null) adapter.unregisterAdapterDataObserver(dataObserver);
            recyclerView = null;
            adapter = null;
        }
    }

    /** Follows a ViewPager2 through its page callbacks. */
    public static class ViewPager2Attacher extends AbstractViewPagerAttacher<ViewPager2> {
        private ViewPager2 pager;
        private ViewPager2.OnPageChangeCallback callback;

        @Override
        public void attachToPager(@NonNull ScrollingPagerIndicator indicator, @NonNull ViewPager2 pager) {
            this.pager = pager;
            indicator.setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
            // Starts at the pager's current page without waiting for a scroll.
            indicator.setCurrentPosition(pager.getCurrentItem());
            callback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    // No adapter observer is registered for ViewPager2, so the count is reread on
                    // each scroll.
                    indicator.setDotCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount());
                    updateIndicatorOnPagerScrolled(indicator, position, positionOffset);
                }
            };
            pager.registerOnPageChangeCallback(callback);
        }

        @Override
        public void detachFromPager() {
            if (pager != null) pager.unregisterOnPageChangeCallback(callback);
            pager = null;
        }
    }
}
