/*
 * Pairs a component type string with that component's product data, both nullable.
 */
package com.pritelix.xcite.oldxcite.domain.entities.product.details

data class ProductDetails(var componentType: String?, var productData: ProductData?)
