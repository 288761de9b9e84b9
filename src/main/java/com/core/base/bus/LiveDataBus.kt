package com.core.base.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * An app-wide event bus: one LiveData per key (keys in [Event]); posting and observing the same
 * key connect the sender and the receiver. Values of any type may be posted, and an observer may
 * name the type it expects.
 */
object LiveDataBus {
    private val bus = HashMap<String, BusLiveData>()

    @Synchronized
    fun with(key: String): BusLiveData = bus.getOrPut(key) { BusLiveData() }

    class BusLiveData : MutableLiveData<Any?>() {
        @Suppress("UNCHECKED_CAST")
        @JvmName("observeTyped")
        fun <T> observe(owner: LifecycleOwner, observer: Observer<T>) {
            super.observe(owner, observer as Observer<Any?>)
        }
    }
}
