/*
 * Wraps the list of tiles that make up a mosaic, kept in list order.
 */
package com.pritelix.xcite.data.home

data class MosaicComponent(
    val tiles: List<Tile>
)
