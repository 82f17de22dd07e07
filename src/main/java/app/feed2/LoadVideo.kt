/*
 * Requests the placeable video by id and feeds each emitted article to an ArticleVideoCollector
 * with the given options.
 */
package app.feed2

import ch.valneza.unity.sdk.model.data.TrackingData

suspend fun VideoViewModel.loadVideo(videoId: String, recommenderVideoAuto: Boolean, mainCategoryFullUrlPath: String?, userTriggered: Boolean, videoDurationShown: Boolean?, trackingData: TrackingData?) {
    videoRepository.requestPlaceableVideo(videoId).collect(ArticleVideoCollector(this, recommenderVideoAuto, mainCategoryFullUrlPath, userTriggered, videoDurationShown, trackingData))
}
