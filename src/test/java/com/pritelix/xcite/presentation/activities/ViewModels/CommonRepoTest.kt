/*
 * Exercises CommonRepo over a real ApiService against the test server with a signed-in account.
 * setUp signs up a fresh random user, confirms it and signs it in through AWSMobileClient, then
 * marks the app logged in and builds the repository. tearDown stops the server and signs out. The
 * cart test adds two products and checks that the server's total equals the sum of price times
 * quantity. It then pays cash on delivery and expects the cart to be empty afterwards. The web
 * test waits for WebViewModel's live data.
 */
package com.pritelix.xcite.presentation.activities.ViewModels

import android.app.Activity
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.pritelix.xcite.Host
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.cart.AddToCartReqBody
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The newer UI's repository over ApiService, against the stub shop server: a cart priced from its
 * lines, and an order placed from it with cash on delivery; a content page fetched by its link.
 */
@RunWith(RobolectricTestRunner::class)
class CommonRepoTest {

    private val server = Host.server()
    private lateinit var repo: CommonRepo

    @Before
    fun setUp() {
        // Paying goes with the signed-in account's cart: sign in at the identity stand-in first.
        val user = "buyer-${UUID.randomUUID()}@example.com"
        val aws = AWSMobileClient.getInstance()
        aws.signUp(user, "Secret123!", mapOf("email" to user), null, null, failOnError())
        aws.confirmSignUp(user, "1", null, failOnError())
        aws.signIn(user, "Secret123!", null, null, failOnError())
        val app = RuntimeEnvironment.getApplication() as XciteApp
        app.loggedIn = true
        repo = CommonRepo(ApiService.create(app, Robolectric.buildActivity(Activity::class.java).get()))
    }

    @After
    fun tearDown() {
        Host.stop(server)
        AWSMobileClient.getInstance().signOut()
    }

    /**
     * The callback ignores results and rethrows any error the client reports.
     */
    private fun <T> failOnError() = object : Callback<T> {
        override fun onResult(result: T) {}
        override fun onError(e: Exception) = throw e
    }

    @Test
    fun cartIsPricedFromItsLinesAndPaidCashOnDelivery() = runBlocking {
        repo.addProductToCart("1", "en", null, "en-KW", AddToCartReqBody("100001", "1"))
        repo.addProductToCart("1", "en", null, "en-KW", AddToCartReqBody("100004", "1"))
        val cart = repo.getCartData("1", "en", null, "en-KW").body()!!
        // The total is rebuilt from the lines as price × quantity summed, for example 120 × 1 + p
        // × 1 for the two products.
        val lines = cart.items!!.sumOf { it.price!!.value!! * it.quantity!! }
        assertEquals(2, cart.items!!.size)
        assertEquals(lines, cart.totalPrice!!.value!!, 0.001)

        // The method is found by its name, and its code is what is sent. The server reports that
        // code as "cashondelivery".
        val cod = repo.getPaymentMethods("1", "en").body()!!.first { it.name == "CashOnDelivery" }
        val paid = repo.addPaymentToUser("1", "en", "en-KW", null, cod.code).body()!!
        assertEquals("cashondelivery", paid.paymentMethod!!.code)
        // The cartVersion returned with the payment is passed on to place the order.
        val order = repo.processCodOrder("1", "en", paid.cartVersion, "en-KW")
        assertTrue(order.isSuccessful && order.body()!!.orderNumber.isNotEmpty())
        // Placing the order is expected to leave the account's cart with no items.
        assertTrue(repo.getCartData("1", "en", null, "en-KW").body()!!.items!!.isEmpty())
    }

    @Test
    fun theWebViewModelFetchesThePageOfTheLinkItIsGiven() {
        val viewModel = WebViewModel(repo)
        viewModel.getHomePageData("/about-us", "en-KW")
        // Waits until the fetched page's _meta name matches the link's path.
        Host.await { viewModel.homeData.value?._meta?.name == "about-us" }
    }
}
