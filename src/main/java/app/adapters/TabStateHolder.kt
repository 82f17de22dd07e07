package app.adapters

/**
 * Holds two tab states, and replacing either one after it is non-null runs onTabChanged.
 * initialTab starts as RADIO_TAB, so its first change fires the callback.
 */
class TabStateHolder(val onTabChanged: (() -> Unit)?, initialIsMyViewEnabled: TabState?) {
    var customTabEnabled: TabState? by CallbackObservableProperty(initialIsMyViewEnabled, this)
    var initialTab: TabState? by CallbackObservableProperty(TabState(MusicTab.RADIO_TAB), this)
}
