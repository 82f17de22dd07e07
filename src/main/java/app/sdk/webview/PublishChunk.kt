package app.sdk.webview

import retrofit2.HttpException
import com.welredor.android.metrics.api.models.MetricBody
import com.welredor.android.metrics.api.models.MetricContext
import com.welredor.android.metrics.api.models.MetricItem
import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import io.reactivex.Completable

// Sends one batch of metrics of a context to the API
internal class PublishChunk(
    private val owner: MetricsPublisher,
    private val context: MetricContextEntity
) : (List<MetricEntity>) -> Completable {
    override fun invoke(chunkedMetrics: List<MetricEntity>): Completable {
        val api = owner.api
        // An empty token is sent as null rather than as an empty string.
        val accountToken = context.referrer.ifEmpty { null }
        val platform = owner.platformProvider.platform.nameString
        val context_ = MetricContext(
            platform,
            context.eventCount,
            context.segmentCount
        )
        val items = buildList(chunkedMetrics.size) {
            for (entity in chunkedMetrics) {
                // The timestamp is only sent when the owner is timestamped; otherwise the field is
                // null.
                val timestamp = if (owner.timestamped) entity.time else null
                val item = MetricItem(
                    entity.name,
                    entity.value,
                    entity.dimensions,
                    timestamp
                )
                add(item)
            }
        }
        val metricBody = MetricBody(context_, items)
        val trackCompletable = api.trackMetrics(accountToken, metricBody)
        // Runs before the logging and recovery below, so it sees every failure, network ones
        // included.
        // A client error other than a request timeout or rate limit means the batch will never be
        // accepted, so it is dropped.
        val doOnErrorCompletable = trackCompletable.doOnError { error ->
            if (error is HttpException && error.code() in 400..499 && error.code() != 408 && error.code() != 429) owner.dao.delete(context, chunkedMetrics)
        }
        // Deletion happens only after the API accepted the batch.
        val doOnCompleteCompletable = doOnErrorCompletable.doOnComplete(DeleteMetricsAction(owner, context, chunkedMetrics))
        val networkErrorHandler = owner.networkErrorHandler
        val composedCompletable = doOnCompleteCompletable.compose(networkErrorHandler.logErrorCompletable(errorMessageFunc = TrackingErrorMessage))
        // Network and HTTP errors become completion here, after they were logged; any other error
        // still fails.
        val ignoredErrors = composedCompletable.onErrorResumeNext { error: Throwable -> IgnoreNetworkErrors(error) }
        return ignoredErrors
    }
}
