/*
 * Turns a wishlist page response into its domain page, copying type id, title and count unchanged
 * and handing each product to the supplied HomeMapper.
 */
package com.pritelix.xcite.oldxcite.network.model.mapper

import com.pritelix.xcite.oldxcite.data.remote.model.response.wishlist.WishListProductsPageDto
import com.pritelix.xcite.oldxcite.domain.entities.wishlist.WishListProductsPage
import com.pritelix.xcite.oldxcite.network.utils.DomainMapper

class WishListProductsMapper(
  private val homeMapper: HomeMapper
) : DomainMapper<WishListProductsPageDto, WishListProductsPage> {

  /**
   * A null product list stays null rather than becoming empty, and map keeps the products in their
   * response order.
   */
  override fun mapToDomainModel(model: WishListProductsPageDto): WishListProductsPage =
      WishListProductsPage(
          wishlistTypeId = model.wishlistTypeId,
          wishlistTitle = model.wishlistTitle,
          count = model.count,
          productList = model.productList?.map { homeMapper.mapToDomainModel(it) }
      )

  override fun mapFromDomainModel(domainModel: WishListProductsPage): WishListProductsPageDto {
    throw NotImplementedError()
  }
}
