/*
 * Delegates straight to the provider's suspending cached lookup and returns its advertising
 * settings unchanged.
 */
package com.obleno.core.adrequest

import app.advertising.AdvertisingIdProvider

/**
 * Suspendable wrapper around [AdvertisingIdProvider.getCachedAdvertisingSuspendable].
 */
internal suspend fun cachedAdvertising(): AdvertisingIdProvider.AdvertisingSettings {
    return AdvertisingIdProvider.getCachedAdvertisingSuspendable()
}
