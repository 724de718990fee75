package com.pritelix.xcite.data.user

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The profile that the device keeps after sign-in: it is read with the identity token
 * ("Bearer ...") and stored in [OfflineDatabase].
 */
interface OfflineData {
    @GET("api/customers/me")
    suspend fun getUserProfile(@Header("Authorization") identityId: String): Response<UserProfileResponseBody>

    companion object {
        fun create(baseUrl: String): OfflineData = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(OfflineData::class.java)
    }
}

/** The stored profile; [userProfileRetriesCount] is 1 for a profile read again after sign-in. */
class UserProfileEntity(
    val profile: UserProfileResponseBody,
    var userProfileRetriesCount: Int?,
    var highlightSteps: String? = null
)

fun UserProfileResponseBody.toUserProfile(isRetry: Boolean) = UserProfileEntity(this, if (isRetry) 1 else 0)

/** An entry of the monitor list stored beside the profile. */
class MonitorData(var sYNC_INGREDIENTS_ON: String? = null)

/** The device's store of the profile and the monitor list, kept in memory for the app's run. */
class OfflineDatabase {
    private val dao = OfflineDataDao()
    fun offlineDataDao() = dao
}

class OfflineDataDao {
    var userProfile: UserProfileEntity? = null
        private set
    private val monitorData = mutableListOf<MonitorData>()

    fun clearUserProfileData() {
        userProfile = null
    }

    fun insertUserProfileChunk(entity: UserProfileEntity) {
        userProfile = entity
    }

    fun get_setData(): List<MonitorData> = monitorData.toList()

    fun addToMonitorData(item: MonitorData) {
        if (item !in monitorData) monitorData.add(item)
    }
}
