/*
 * Gives a property delegate that creates a Retrofit service on first access.
 */
package com.core.net

inline fun <reified T : Any> apiService(): Lazy<T> = lazy { RetrofitManager.create<T>() }
