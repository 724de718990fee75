/*
 * Common base that makes view models usable as lifecycle observers.
 */
package com.pritelix.xcite.oldxcite.utlis

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel(), LifecycleObserver
