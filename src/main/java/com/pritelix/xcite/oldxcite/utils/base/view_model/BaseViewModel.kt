/*
 * Abstract base that makes every subclass both a ViewModel and a LifecycleObserver.
 */
package com.pritelix.xcite.oldxcite.utils.base.view_model

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

abstract class BaseViewModel: ViewModel(), LifecycleObserver
