package com.pritelix.xcite.oldxcite.presentation.utlis.temp;

import android.view.View;

/**
 * Callbacks for a list with pinned section headers: which items are headers, which header an item
 * falls under, and which layout to inflate and fill for it. The boxed parameter and return types
 * allow null.
 */
public interface KmStickyListener {

    /**
     * Bind header data to the view.
     *
     * @param header The header view to bind the data to.
     * @param headerPosition The position of the header in the list.
     */
    void bindHeaderData(View header, Integer headerPosition);

    /**
     * Check if the item at the specified position is a header.
     *
     * @param itemposition The position of the item to check.
     * @return True if the item is a header, false otherwise.
     */
    Boolean isHeader(Integer itemposition);

    /**
     * Get the layout resource ID for the header at the specified position.
     *
     * @param headerposition The position of the header.
     * @return The layout resource ID for the header.
     */
    Integer getHeaderLayout(Integer headerposition);

    /**
     * Get the position of the header for the item at the specified position.
     *
     * @param itemposition The position of the item for which to find the header.
     * @return The position of the header.
     */
    Integer getHeaderPositionForItem(Integer itemposition);
}
