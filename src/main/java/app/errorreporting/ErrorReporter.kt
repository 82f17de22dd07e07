package app.errorreporting

import alias.publish.UserIdProvider
import app.clientinfo.PlatformProvider
import app.engine.rx.ScriptSource
import app.sdk.logging.Logger
import app.reporting.BaseErrorReporter
import arrow.core.Either
import arrow.core.getOrElse
import arrow.core.toOption
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import com.welredor.android.internal.errorreporting.db.model.HostApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirstOrElse
import kotlinx.coroutines.withTimeout
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Implementation of [BaseErrorReporter] carrying out the following:
 * - Script retrieval and parsing to fetch its header
 * - User-ID retrieval
 * - Generating a new error record
 * - Adding the record to the error table, including any required culling
 *
 * @constructor
 * @param errorRecorder [ErrorPublisher] instance, actually recording the error to the DB
 * @param userIdProvider [UserIdProvider] instance
 * @param scriptProvider [ScriptSource] instance, used to fetch the script
 * @param appId ID of currently running app
 * @param appVersion Version of currently running app
 * @param coroutineScope Scope within which to manage the coroutine for handling the error
 */
@Suppress("NestedBlockDepth")
internal class ErrorReporter(
    private val errorRecorder: ErrorPublisher,
    private val userIdProvider: UserIdProvider,
    private val scriptProvider: ScriptSource,
    private val platformProvider: PlatformProvider,
    private val appId: String?,
    private val appVersion: String?,
    private val manufacturer: String?,
    private val osVersion: String?,
    private val logger: Logger,
    private val coroutineScope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val currentTimeFunc: () -> Long,
) : BaseErrorReporter {
    /** Flag for marking whether or not currently recording a report */
    private val reporting = AtomicBoolean(false)

    @Suppress("TooGenericExceptionCaught", "StringLiteralDuplication")
    override fun report(
        message: String,
        throwable: Throwable?,
    ) {
        // Set reporting flag. If already in flight, stop here.
        if (!reporting.compareAndSet(false, true)) return
        // Taken before launching, so the occurrence is when report was called, not when the
        // coroutine gets to run.
        val now = Date(currentTimeFunc())

        // Runs asynchronously, so report returns at once and the caller never sees a failure from
        // recording.
        coroutineScope.launch(dispatcher) {
            try {
                val scriptHeaders =
                    try {
                        // Bounds the wait for the script to 5 seconds; the timeout exception is
                        // caught below and becomes the header text.
                        withTimeout(5000L) {
                            // A stream error becomes a text value and an empty stream becomes "Not
                            // available", so the header is never missing.
                            val script =
                                scriptProvider.script
                                    .onErrorReturn {
                                        "Error: ${it::class.qualifiedName}"
                                    }
                                    .awaitFirstOrElse { "Not available" }

                            // If the whole script matches, the last group is the header; otherwise
                            // the raw script is used. Either way it is cut to 100 characters.
                            SCRIPT_HEADER_REGEX
                                .matchEntire(script)
                                .toOption()
                                .map { it.groupValues.last() }
                                .getOrElse { script }
                                .take(100)
                        }
                    } catch (e: Throwable) {
                        "Error: ${e::class.qualifiedName}"
                    }

                // The message is capped at 10240 characters. Absent device values are replaced by
                // fixed text, never left null.
                val entity =
                    ErrorEntity(
                        platform = platformProvider.platform,
                        sdkVersion = "v1.9.5",
                        qlRuntimeVersion = null,
                        welredorJavascriptVersion = scriptHeaders,
                        timeStamp = now,
                        userId = userIdProvider.userId(),
                        errorMessage = message.take(10240),
                        stackTrace = throwable?.stackTraceToString(),
                        additionDetails = null,
                        hostApp =
                            HostApp(
                                id = appId,
                                version = appVersion,
                            ),
                        device = ("${manufacturer ?: "Manufacturer unavailable"} (" +
                            "${osVersion ?: "OS version unavailable"})"),
                    )

                when (val result = errorRecorder.recordError(entity = entity)) {
                    is Either.Right ->
                        logger.d {
                            "Error successfully added to database"
                        }

                    is Either.Left ->
                        when (val error = result.value) {
                            is ErrorResult.OtherErrorResult ->
                                logger.e(throwable) {
                                    "Could not add error to table: ${error.error}"
                                }

                            // Both failure paths log against the original throwable being
                            // reported, not the recording failure.
                            ErrorResult.QuotaExceeded ->
                                logger.e(throwable) {
                                    "Could not add error, error quota reached"
                                }
                        }
                }
            } catch (error: Throwable) {
                // Catches anything else, such as a failing user-ID lookup, so no exception leaves
                // the coroutine.
                logger.e(throwable) {
                    "Could not report error due to: $error"
                }
            } finally {
                // Always clears the flag, even on failure, so later reports are accepted. Reports
                // made while one is in flight are dropped, not queued.
                reporting.set(false)
            }
        }
    }
}

/** A script of several lines: its first line is its header. */
private val SCRIPT_HEADER_REGEX = Regex("([^\\n]*)\\n.*", RegexOption.DOT_MATCHES_ALL)
