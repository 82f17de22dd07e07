package ch.valneZa.i20Min.ui.front

/**
 * Suspends while the visibility flow emits, so launch it in its own coroutine.
 */
internal suspend fun collectMediaPlayerVisibility(fragment: FrontFragment) {
    fragment.musicPlayerViewModel.mediaPlayerVisibility.collect(MediaPlayerVisibilityCollector(fragment))
}
