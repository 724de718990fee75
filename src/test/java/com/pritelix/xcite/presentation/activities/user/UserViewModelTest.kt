/*
 * Runs UserViewModel under Robolectric against a local server from Host. JUnit makes a new
 * instance for each test, so each test gets its own server, which tearDown stops. Each test builds
 * a fresh view model over CommonRepo and ApiService, starts a profile call, and then polls with
 * Host.await until fields on the XciteApp application object change. The first test writes a
 * profile and reads it back. The second checks that a refused read clears usertoken.
 */
package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import com.pritelix.xcite.Host
import com.pritelix.xcite.XciteApp
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The signed-in session of the account tab through UserFragment's view model (its host screen is not
 * in the build yet), against the stub shop server.
 */
@RunWith(RobolectricTestRunner::class)
class UserViewModelTest {

    private val server = Host.server()
    private lateinit var app: XciteApp

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as XciteApp
    }

    @After
    fun tearDown() = Host.stop(server)

    private fun newViewModel(): UserViewModel {
        // A bare Activity set up by Robolectric fills both arguments of ApiService.create, and
        // each view model gets a new one.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UserViewModelFactory(CommonRepo(ApiService.create(activity, activity))).create(UserViewModel::class.java)
    }

    @Test
    fun theProfileGivesTheSessionTheNamesAndCustomerNumberTheServerKeeps() {
        val viewModel = newViewModel()
        viewModel.updateUserProfile("sub-7", UpdateUserProfileBody(firstName = "Mona", lastName = "Saleh"))
        // Waits for the update's answer so that the read below sees the stored names, rather than
        // racing the write.
        Host.await { viewModel.userProfileResponseBody.value != null }

        viewModel.getUserProfile("sub-7", app)
        // usertoken becoming the requested id shows that the read has finished, so the names are
        // checked only after this.
        Host.await { app.usertoken == "sub-7" }
        assertEquals("Mona Saleh", "${app.firstName} ${app.lastName}")
    }

    @Test
    fun aRefusedProfileClearsTheCustomerToken() {
        // Seeds a non-null token so that the wait below proves getUserProfile cleared it.
        app.usertoken = "earlier-customer"
        newViewModel().getUserProfile("", app)
        Host.await { app.usertoken == null }
    }
}
