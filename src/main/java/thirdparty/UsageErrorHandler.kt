package thirdparty

import io.reactivex.functions.Consumer

/** Reports a third-party data usage that could not be recorded, with the segments it held. */
internal class UsageErrorHandler(
    private val recorder: UsageRecorder,
    private val usage: Map<String, *>
) : Consumer<Throwable> {
    override fun accept(error: Throwable) =
        recorder.errorReporter.report("Cannot record third-party data usage $usage", error)
}
