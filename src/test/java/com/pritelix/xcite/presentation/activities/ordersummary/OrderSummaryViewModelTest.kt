/*
 * Drives OrderSummaryViewModel through checkout calls against the server from Host.server(),
 * starting each step and then waiting on the LiveData it should change. setUp adds two products to
 * the guest cart directly through the repo, stores the second answer in oldCartData, then loads
 * the cart into the view model and waits until both lines show. The tests then either chain the
 * slot steps (shipping method, slots, soft reserve, reserve, reload) or make a call the server
 * refuses and read errorMessage. Each wait ends only once the view model also reports loading as
 * false.
 */
package com.pritelix.xcite.presentation.activities.ordersummary

import com.google.gson.Gson
import com.pritelix.xcite.Host
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.data.cart.AddToCartReqBody
import com.pritelix.xcite.data.cart.CartModel
import com.pritelix.xcite.data.cart.ShippingMethodBody
import com.pritelix.xcite.data.cart.SoftReserveSlot
import com.pritelix.xcite.data.cart.UpdateCartQuantityBody
import com.pritelix.xcite.presentation.activities.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The newer checkout's jobs as the order summary joins them: OrderSummaryViewModel over CommonRepo and
 * ApiService against the stub shop server, from a guest cart with two products (store kw, en-KW).
 */
@RunWith(RobolectricTestRunner::class)
class OrderSummaryViewModelTest {
    private val server = Host.server()
    private val repo = Host.repo()
    /**
     * Built on the same repo instance that setUp and the removal tests call directly.
     */
    private val viewModel = OrderSummaryViewModel(repo)
    private val app get() = RuntimeEnvironment.getApplication() as XciteApp

    @Before
    fun setUp() {
        // as on a device: Firebase started by its provider and MainActivity's app state set, which the cart call's analytics read
        Host.startProviders()
        MainActivity.appState = app
        runBlocking {
            repo.addProductToCart("1", "en", GUEST, "en-KW", AddToCartReqBody("100001", "1"))
            // Only the second add's response is kept, as the app's oldCartData; the first result
            // is dropped.
            app.oldCartData = repo.addProductToCart("1", "en", GUEST, "en-KW", AddToCartReqBody("100004", "1")).body()
        }
        viewModel.getCartDataForUser(app, "1", "en", "en-KW", GUEST)
        // Waiting for two items means both adds have reached the cart before any test starts.
        await { viewModel.cartData.value?.items?.size == 2 }
    }

    @After
    fun tearDown() = Host.stop(server)

    /**
     * A condition that holds while loading is still true or null does not end the wait.
     */
    private fun await(done: () -> Boolean) = Host.await { done() && viewModel.loading.value == false }

    /**
     * Throws if cartData is null; setUp has already waited for it to be set.
     */
    private fun cart(): CartModel = viewModel.cartData.value!!

    @Test
    fun chosenSlotIsHeldByTheServersCart() {
        // The scheduled method is set first, so the slots requested next belong to scheduled
        // delivery.
        viewModel.updateShippingMethod("1", "en", "en-KW", GUEST, ShippingMethodBody("shipping-method-scheduled-delivery", "homeDelivery"))
        viewModel.getDeliverySlots(app, "1", "en", "en-KW", "XCITE", GUEST)
        await { viewModel.slotData.value != null }
        // Takes the first slot of the first listed day; its raw form supplies the date and slot
        // number.
        val slot = viewModel.slotData.value!!.availableSlots.first().slots.first().raw!!
        viewModel.softReserveSlot(app, "1", "en", "en-KW", "XCITE", GUEST, SoftReserveSlot(slot.date, slot.slotNumber, "home-delivery"))
        // The soft reserve counts as done once the refreshed cart reports
        // scheduledDeliveryInOrder.
        await { cart().scheduledDeliveryInOrder == true }
        viewModel.reserveSlot(app, "1", "en", "en-KW", "XCITE", GUEST)
        await { viewModel.verfiy_data_for_web_payment.value == true }

        viewModel.getDeliverySlots(app, "1", "en", "en-KW", "XCITE", GUEST)
        // Asking for the slots again and finding one marked selectedSlot shows that the
        // reservation was kept by the server.
        await { viewModel.slotData.value!!.availableSlots.any { a -> a.slots.any { it.raw?.selectedSlot == true } } }
    }

    @Test
    fun lockedSlotIsHeldForTheGroupsTeam() {
        viewModel.getDeliverySlots(app, "1", "en", "en-KW", "XCITE", GUEST)
        await { viewModel.slotData.value != null }
        val slot = viewModel.slotData.value!!.availableSlots.first().slots.first().raw!!
        // lockSlot takes the body as a JSON string, so the SoftReserveSlot is serialised with Gson
        // first.
        viewModel.lockSlot(Gson().toJson(SoftReserveSlot(slot.date, slot.slotNumber, "home-delivery")), "XCITE")
        await { viewModel.getLockResponse.value?.team == "XCITE" }
    }

    @Test
    fun refusedShippingMethodIsReported() {
        viewModel.updateShippingMethod("1", "en", "en-KW", GUEST, ShippingMethodBody("shipping-method-withdrawn", "homeDelivery"))
        await { viewModel.errorMessage.value == "Bad Request" }
    }

    @Test
    fun refusedPickupStoreRemovalIsReported() {
        val line = cart().items!!.first().id
        // The line's quantity is set to 0 through the repo first, and the view model's call on the
        // same line id is then expected to be refused.
        runBlocking { repo.updateProductOnCart("1", "en", GUEST, UpdateCartQuantityBody(line, 0)) }
        viewModel.removeLineItemPickupStoreCall("1", "en", line, GUEST, "en-KW")
        await { viewModel.errorMessage.value == "Bad Request" }
    }

    @Test
    fun refusedLineRemovalIsReported() {
        val line = cart().items!!.first().id
        runBlocking { repo.updateProductOnCart("1", "en", GUEST, UpdateCartQuantityBody(line, 0)) }
        viewModel.updateCart("1", "en", GUEST, UpdateCartQuantityBody(line, 0), "en-KW")
        await { viewModel.errorMessage.value == "Bad Request" }
    }

    private companion object {
        /**
         * Passed in the same argument position to every repo and view model call here.
         */
        const val GUEST = "guest-checkout"
    }
}
