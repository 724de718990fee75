package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.account_info

import com.pritelix.xcite.oldxcite.presentation.activities.BaseActivity

/**
 * The base of account screens whose layout brings its own expanded top bar; the content goes into
 * the base activity's container.
 */
abstract class BaseActivityWithExpandedToolbar : BaseActivity()
