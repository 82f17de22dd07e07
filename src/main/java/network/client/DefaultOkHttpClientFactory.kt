/*
 * Each invocation creates a new OkHttpClient with default settings.
 */
package network.client

import okhttp3.OkHttpClient

internal val DefaultOkHttpClientFactory = { OkHttpClient() }
