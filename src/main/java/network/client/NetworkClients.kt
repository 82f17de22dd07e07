package network.client

import coil3.PlatformContext
import coil3.network.ConnectivityChecker
import network.cache.f_2
import network.cache.m_2
import network.cache.p_2
import app.net.callbacks.b_2
import okhttp3.Call
import okhttp3.OkHttpClient

/** Return a network fetcher factory that performs requests with [okHttpClient] and [cacheStrategy]. */
@JvmName("factory")
fun NetworkClient(
    okHttpClient: () -> Call.Factory = DefaultOkHttpClientFactory,
    cacheStrategy: () -> f_2 = IxteTroCallback(),
) = p_2.a_2({ okHttpClient().asNetworkClient() }, cacheStrategy)

/**
 * Return a network fetcher factory that performs requests with [okHttpClient], using [cacheStrategy]
 * and [connectivityChecker].
 */
@JvmName("factory")
fun NetworkClient(
    okHttpClient: () -> Call.Factory = OkHttpClientProvider,
    cacheStrategy: () -> f_2 = DefaultArgument(),
    connectivityChecker: (PlatformContext) -> ConnectivityChecker = ConnectivityCheckerFactory,
) = p_2.a_2({ okHttpClient().asNetworkClient() }, cacheStrategy, connectivityChecker)

/** Return a network fetcher factory that performs requests with a new [OkHttpClient]. */
@JvmName("factory")
fun NetworkClient() = p_2.a_2({ OkHttpClient().asNetworkClient() })

/** Return a network fetcher factory that performs requests with the client from [okHttpClient]. */
@JvmName("factory")
fun NetworkClient(okHttpClient: () -> Call.Factory) = p_2.a_2({ okHttpClient().asNetworkClient() })

/** Return a network fetcher factory that uses [callFactory] to perform network requests. */
@JvmName("factory")
fun NetworkClient(callFactory: Call.Factory) = p_2.a_2({ callFactory.asNetworkClient() })

/** Wrap this [Call.Factory] as a network client. */
fun Call.Factory.asNetworkClient(): m_2 = b_2(this)
