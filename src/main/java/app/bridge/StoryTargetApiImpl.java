/*
 * Connects the story module to application state. Language code, logged-in user id and login
 * status are read fresh on every call, from the locale manager, preference storage and user
 * session. Newsletter views, opening the login screen and login status listeners are handed to the
 * interface's default implementations rather than handled here.
 */
package app.bridge;

import android.view.View;

import ch.valneZa.i20Min.MainApplication;
import ch.valneza.unitystory.domain.model.DomainArticleElement;
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener;
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI;

import session.UserSessionInfoImpl;

public final class StoryTargetApiImpl implements StoryTargetSpecificAPI {
    public final MainApplication app;

    public StoryTargetApiImpl(MainApplication app) {
        super();
        this.app = app;
    }

    @Override
    public final String getLanguageCode() {
        return this.app.getLocaleManager().get().getCurrentLanguageCode();
    }

    @Override
    public final View getNewsletterView(DomainArticleElement element) {
        return StoryTargetSpecificAPI.DefaultImpls.getNewsletterView(this, element);
    }

    @Override
    public final String getUserId() {
        return this.app.getPreferenceStorage().get().getLoggedUserId();
    }

    @Override
    public final boolean isUserLoggedIn() {
        // The session object is cast to UserSessionInfoImpl, so any other implementation would
        // fail here with ClassCastException.
        return ((UserSessionInfoImpl)this.app.getTmnUserSessionInfo().get()).isLoggedIn();
    }

    @Override
    public final void openLoginScreen() {
        StoryTargetSpecificAPI.DefaultImpls.openLoginScreen(this);
    }

    @Override
    public final void removeLoginStatusListener(StoryLoginStatusListener listener) {
        StoryTargetSpecificAPI.DefaultImpls.removeLoginStatusListener(this, listener);
    }

    @Override
    public final void setLoginStatusListener(StoryLoginStatusListener listener) {
        StoryTargetSpecificAPI.DefaultImpls.setLoginStatusListener(this, listener);
    }
}
