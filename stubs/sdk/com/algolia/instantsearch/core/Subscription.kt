// Small working replacement for Algolia InstantSearch Android 3.x (not served by any registry):
// observable values and events that the connectors, view models and views share.
package com.algolia.instantsearch.core

typealias Callback<T> = (T) -> Unit

/** A value whose subscribers are called with each new value. */
open class SubscriptionValue<T>(initialValue: T) {

    private val subscriptions = mutableListOf<Callback<T>>()

    var value: T = initialValue
        set(value) {
            field = value
            subscriptions.toList().forEach { it(value) }
        }

    fun subscribe(subscription: Callback<T>) {
        subscriptions += subscription
    }

    /** Subscribes and calls the subscription with the current value at once. */
    fun subscribePast(subscription: Callback<T>) {
        subscribe(subscription)
        subscription(value)
    }

    fun unsubscribe(subscription: Callback<T>) {
        subscriptions -= subscription
    }
}

/** A value that is null until its first answer; callbacks may also take only the answers. */
class AnswerValue<T : Any> : SubscriptionValue<T?>(null) {

    /** Subscribes a callback that only takes the non-null values. */
    @JvmName("subscribeNonNull")
    fun subscribe(subscription: (T) -> Unit) {
        subscribe { value: T? -> if (value != null) subscription(value) }
    }
}

/** An event whose subscribers are called each time it is sent. */
class SubscriptionEvent<T> {

    private val subscriptions = mutableListOf<Callback<T>>()

    fun send(event: T) {
        subscriptions.toList().forEach { it(event) }
    }

    fun subscribe(subscription: Callback<T>) {
        subscriptions += subscription
    }

    fun unsubscribe(subscription: Callback<T>) {
        subscriptions -= subscription
    }
}
