/*
 * Merges two LiveData sources into one pair, emitting on every change of either side; a source
 * with no value yet appears as null, so if only the first emits 1, the result is Pair(1, null).
 */
package com.pritelix.xcite.oldxcite.presentation.activities.main.ui.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import kotlin.Pair

class PairMediatorLiveData<F, S>(firstLiveData: LiveData<F>, secondLiveData: LiveData<S>) :
  MediatorLiveData<Pair<F?, S?>>() {

  init {
    addSource(firstLiveData) { firstValue ->
      value = Pair(
        firstValue,
        secondLiveData.value
      )
    }
    addSource(secondLiveData) { secondValue ->
      value = Pair(
        firstLiveData.value,
        secondValue
      )
    }
  }

}
