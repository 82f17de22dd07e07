/*
 * Supplies a function that builds the cache package's ConnectivityChecker for a platform context.
 */
package network.client

import coil3.PlatformContext
import coil3.network.ConnectivityChecker

internal val ConnectivityCheckerFactory: (PlatformContext) -> ConnectivityChecker =
    { context -> network.cache.ConnectivityChecker(context) }
