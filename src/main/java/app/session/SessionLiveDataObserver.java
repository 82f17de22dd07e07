/*
 * Callback that turns a UserSession update into a success response on a MediatorLiveData, carrying
 * whether the session is valid.
 */
package app.session;

import androidx.lifecycle.MediatorLiveData;

import api.ApiResponse;

import ch.valneza.tmn.data.models.entities.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionLiveDataObserver implements Function1 {
    public final MediatorLiveData loginChannel;

    public SessionLiveDataObserver(MediatorLiveData mediatorLiveData) {
        this.loginChannel = mediatorLiveData;
    }

    @Override
    public final Object invoke(Object obj) {
        MediatorLiveData mediatorLiveData = this.loginChannel;
        UserSession userSession = (UserSession) obj;
        // A null session counts as logged out. Null gives Success(false), and a session whose
        // isValid() is true gives Success(true). This callback never posts an error state.
        mediatorLiveData.setValue(new ApiResponse.Success(Boolean.valueOf(userSession != null && userSession.isValid())));
        return Unit.INSTANCE;
    }
}
