/*
 * Starts collecting the media player visibility flow for either a category or a front fragment,
 * suspending the caller for as long as the collection runs.
 */
package ch.valneZa.i20Min.ui.front

/**
 * Collects media player visibility changes.
 */
internal suspend fun collectMediaPlayerVisibility(fragment: CategoryFragment) {
  fragment.musicPlayerViewModel.mediaPlayerVisibility.collect(MediaPlayerVisibilityCollector(fragment))
}

internal suspend fun collectMediaPlayerVisibility(fragment: FrontFragment) {
    fragment.musicPlayerViewModel.mediaPlayerVisibility.collect(MediaPlayerVisibilityCollector(fragment))
}
