/*
 * Gives pager attachers a shared step for forwarding scroll progress to the indicator, keeping the
 * offset within range first.
 */
package com.pritelix.xcite.oldxcite.presentation.ui_comp.ScrollingPagerIndicator;

/**
 * Template for implementing Pager Attacher connections.
 */
public abstract class AbstractViewPagerAttacher<T> implements ScrollingPagerIndicator.PagerAttacher<T> {

    public void updateIndicatorOnPagerScrolled(ScrollingPagerIndicator indicator, int position, float positionOffset) {
        // Clamps the offset to the range 0 to 1; for example, -0.2 becomes 0 and 1.3 becomes 1.
        if (positionOffset < 0) positionOffset = 0;
        else if (positionOffset > 1) positionOffset = 1;

        indicator.onPageScrolled(position, positionOffset);
    }
}
