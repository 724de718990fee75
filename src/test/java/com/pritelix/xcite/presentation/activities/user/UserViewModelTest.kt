package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import android.os.Looper
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The signed-in session of the account tab through UserFragment's view model (its host screen is not
 * in the build yet), against the stub shop server.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {

    private lateinit var server: StubServer
    private lateinit var app: XciteApp

    @Before
    fun setUp() {
        server = StubServer(0).start()
        System.setProperty("xcite.server", server.baseUrl())
        app = RuntimeEnvironment.getApplication() as XciteApp
    }

    @After
    fun tearDown() {
        System.clearProperty("xcite.server")
        server.stop()
    }

    private fun newViewModel(): UserViewModel {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UserViewModelFactory(CommonRepo(ApiService.create(activity, activity))).create(UserViewModel::class.java)
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    @Test
    fun theProfileGivesTheSessionTheNamesAndCustomerNumberTheServerKeeps() {
        val viewModel = newViewModel()
        viewModel.updateUserProfile("sub-7", UpdateUserProfileBody(firstName = "Mona", lastName = "Saleh"))
        waitUntil("the saved profile") { viewModel.userProfileResponseBody.value != null }

        viewModel.getUserProfile("sub-7", app)
        waitUntil("the session") { app.usertoken == "sub-7" }
        assertEquals("Mona Saleh", "${app.firstName} ${app.lastName}")
    }

    @Test
    fun aRefusedProfileClearsTheCustomerToken() {
        app.usertoken = "earlier-customer"
        newViewModel().getUserProfile("", app)
        waitUntil("the refusal") { app.usertoken == null }
    }
}
