package app.ads

/**
 * The full-screen ads between screens: told of category switches (as a [CategorySelectionListener]),
 * and asked before the front or a story opens whether an ad comes first; [tryToDisplay] runs
 * [onDone] once the ad (if any) is gone.
 */
interface FullscreenAdsManager : CategorySelectionListener {
    fun tryToDisplay(onDone: () -> Unit)
}
