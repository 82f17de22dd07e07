/*
 * Adapts a UserProfileUpdater to a LiveData Observer of UserSession, passing each change straight
 * to the updater. Equality and hash code go by the wrapped updater, so two adapters around the
 * same updater instance compare equal.
 */
package app.menu.listeners

import androidx.lifecycle.Observer
import ch.valneza.tmn.data.models.entities.UserSession
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class UserProfileUpdaterObserver(private val updater: UserProfileUpdater) :
        Observer<UserSession?>,
        FunctionAdapter {

    override fun onChanged(userSession: UserSession?) {
        updater.invoke(userSession)
    }

    override fun getFunctionDelegate() = updater

    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode() = getFunctionDelegate().hashCode()

}
