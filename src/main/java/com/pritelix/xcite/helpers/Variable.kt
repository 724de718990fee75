/*
 * Holds a value and republishes every assignment through a BehaviorSubject.
 */
package com.pritelix.xcite.helpers

import io.reactivex.rxjava3.subjects.BehaviorSubject

class Variable<T : Any>(private val defaultValue: T) {

    private val observable = BehaviorSubject.createDefault(defaultValue)

    fun getObservable(): BehaviorSubject<T> {
        return observable
    }

    var value: T = defaultValue
        set(value) {
            field = value
            // Emits even when the new value equals the old one.
            observable.onNext(value)
        }
}
