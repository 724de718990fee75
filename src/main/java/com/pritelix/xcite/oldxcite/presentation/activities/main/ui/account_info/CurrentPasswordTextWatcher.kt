package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import android.text.Editable
import android.text.TextWatcher

/**
 * A watcher that checks both password fields of the update-password sheet after each change.
 */
class CurrentPasswordTextWatcher(private val activity: AccountInfoActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        activity.validatePasswords()
    }
}
