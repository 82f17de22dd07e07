package app.image3

import ch.valneZa.i20Min.base.util.location.SwitchingSupplier
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okio.Path

// Supervisor scope on the immediate main dispatcher with its own exception handler
internal fun CoroutineScope(logger: ok.u_2?): CoroutineScope {
    // A failing child does not cancel the scope or its siblings, and work started on the main
    // thread runs without being redispatched.
    val context = SupervisorJob() + Dispatchers.Main.immediate
    return CoroutineScope(context + ScopeExceptionHandler(CoroutineExceptionHandler.Key))
}

internal fun addCommonComponents(builder: EventAggregator.Builder): EventAggregator.Builder {
    // Common components are added for every loader, each keyed to the input type it handles.
    builder.add(dk.f_2(0), String::class)
    builder.add(dk.d_2(0), Path::class)

    builder.add(ck.b_2(0), ImageUri::class)
    builder.add(ck.d_2(0), ImageUri::class)

    builder.add(ak.k_2.a_2(0), ImageUri::class)
    builder.add(ak.c_2.a_2(0), ByteArray::class)

    return builder
}

internal fun addServiceLoaderComponents(
    builder: EventAggregator.Builder,
    options: LoaderSetup.Options
): EventAggregator.Builder {
    // Extra fetcher and decoder factories are only registered when the service loader is enabled
    if (options.serviceLoaderEnabled) {
        // With the service loader disabled, the builder is returned with no factories added.
        builder.addFetcherFactories(FetcherFactoriesProvider())
        builder.addDecoderFactories(SwitchingSupplier(2))
    }
    return builder
}
