/*
 * A property delegate that calls the holder's onTabChanged callback after a tab state changes.
 */
package app.adapters

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class CallbackObservableProperty(initialValue: TabState?, val state: TabStateHolder) : ObservableProperty<TabState?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: TabState?, newValue: TabState?) {
        // Nothing fires when the old value was null or the new value is equal, so setting the
        // first value is silent.
        if (oldValue != newValue && oldValue != null) {
            state.onTabChanged?.invoke()
        }
    }
}
