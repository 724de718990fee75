/*
 * Checks that a profile edit made through one UserAccountViewModel can be read back by a second,
 * new one, so the name must be kept by the stub server rather than in memory. newViewModel builds
 * each model through its factory, over a CommonRepo and an ApiService created for a plain
 * Robolectric activity. awaitValue polls a LiveData until it holds a value.
 */
package com.pritelix.xcite.presentation.activities.user

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.pritelix.xcite.Host
import com.pritelix.xcite.api.ApiService
import com.pritelix.xcite.data.user.UpdateUserProfileBody
import com.pritelix.xcite.presentation.activities.ViewModels.CommonRepo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The profile of the account screen through its view model, as UserAccountFragment builds it
 * (its host screen is not in the build yet), against the stub shop server.
 */
@RunWith(RobolectricTestRunner::class)
class UserAccountViewModelTest {

    private val server = Host.server()

    @After
    fun tearDown() = Host.stop(server)

    private fun newViewModel(): UserAccountViewModel {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return UserAccountViewModelFactory(CommonRepo(ApiService.create(activity, activity)))
            .create(UserAccountViewModel::class.java)
    }

    private fun <T> awaitValue(data: MutableLiveData<T>): T {
        // Polls because the view model sets its LiveData only after the server call returns.
        Host.await { data.value != null }
        return data.value!!
    }

    @Test
    fun anEditedNameIsSavedByTheServerAndShownAgainAfterReopening() {
        val editing = newViewModel()
        editing.updateUserProfile("sub-1", UpdateUserProfileBody(firstName = "Mona", lastName = "Saleh"))
        // The first model's own LiveData holds the name from the update's reply.
        assertEquals("Mona", awaitValue(editing.userProfileResponseBody)?.firstName)

        // A second model shares no state with the first, so the name it shows can only come from
        // the server.
        val reopened = newViewModel()
        reopened.getProfileAttributesThenProfileData("sub-1")
        val profile = awaitValue(reopened.userProfileResponseBody)!!
        assertEquals("Mona Saleh", "${profile.firstName} ${profile.lastName}")
    }
}
