package app.adapters

class TabStateHolder(val onTabChanged: (() -> Unit)?, initialIsMyViewEnabled: TabState) {
    /**
     * Setting the starting values does not call onTabChanged. Only later real changes do.
     */
    var isCustomTabEnabled: TabState? by CallbackObservableProperty(initialIsMyViewEnabled, this)
    var initial: TabState? by CallbackObservableProperty(TabState(MusicTab.RADIO_TAB), this)
}
