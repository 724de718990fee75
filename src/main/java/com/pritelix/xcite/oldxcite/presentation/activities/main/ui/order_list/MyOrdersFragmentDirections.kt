/*
 * Builds the navigation action from the order history list to order details. It packs the order id
 * into a Bundle under the key "orderId", which is the key OrderDetailsFragmentArgs.fromBundle
 * reads.
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.order_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pritelix.xcite.R

class MyOrdersFragmentDirections private constructor() {
  private data class ActionNavigationOrderHistoryToOrderDetails(
    val orderId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_orderHistory_to_OrderDetails

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("orderId", this.orderId)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to get the action, since both the outer constructor and the action
     * class are private.
     */
    fun actionNavigationOrderHistoryToOrderDetails(orderId: String = ""): NavDirections =
        ActionNavigationOrderHistoryToOrderDetails(orderId)
  }
}
