/*
 * Suspending wrapper that publishes errors through the given unpublished-errors publisher.
 */
package app.analytics

import app.errorreporting.UnpublishedErrorsPublisher

internal class PublishLambda(private val publisher: UnpublishedErrorsPublisher) {
    suspend operator fun invoke() {
        publisher.publish()
    }
}
