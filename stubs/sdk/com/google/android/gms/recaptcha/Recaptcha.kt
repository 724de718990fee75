// Plain stand-in for play-services-recaptcha (not served by any registry): no reCAPTCHA service is
// reached; a handle is given for any site key and each action answers a fresh token.
package com.google.android.gms.recaptcha

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class RecaptchaHandle(val siteKey: String)

class RecaptchaActionType(val name: String)

class RecaptchaAction(val action: RecaptchaActionType)

class RecaptchaClient internal constructor() {
    fun init(siteKey: String): Task<RecaptchaHandle> = Tasks.forResult(RecaptchaHandle(siteKey))

    fun execute(handle: RecaptchaHandle, action: RecaptchaAction): Task<RecaptchaResultData> =
        Tasks.forResult(RecaptchaResultData(UUID.randomUUID().toString()))

    fun close(handle: RecaptchaHandle): Task<Boolean> = Tasks.forResult(true)
}

object Recaptcha {
    @JvmStatic
    fun getClient(context: Context) = RecaptchaClient()
}
