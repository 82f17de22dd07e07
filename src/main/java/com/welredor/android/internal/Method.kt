package com.welredor.android.internal

/**
 * Callback that receives one result of a tracking/trigger query.
 */
fun interface Method<in T> {
    fun invoke(value: T)
}
