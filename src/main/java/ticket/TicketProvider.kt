package ticket

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider

/**
 * Gives the live ticker's settings store (the order its events are shown in), kept in the app's
 * preferences. The story screen's injector builds it from the base component's data, service and
 * context providers; the store needs the context alone (the base component may leave the first two unset).
 */
class TicketProvider(
    dataProvider: Provider<*>?,
    serviceProvider: Provider<*>?,
    private val contextProvider: Provider<*>,
) : Provider<SharedPreferences> {
    override fun get(): SharedPreferences =
        (contextProvider.get() as Context).getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    companion object {
        const val PREFERENCES_NAME = "live_ticker"
    }
}
