/*
 * Callback that forwards a changed user session to the profile fragment's view model as that
 * session's user profile.
 */
package app.profile;

import ch.valneZa.i20Min.tmflutter.ui.profile.ProfileFragment;
import ch.valneza.tmn.data.models.entities.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileUserDataListener implements Function1 {
    public final ProfileFragment profileFragment;

    public ProfileUserDataListener(ProfileFragment profileFragment) {
        this.profileFragment = profileFragment;
    }

    @Override
    public final Object invoke(Object value) {
        UserSession user;
        // A value that is not a UserSession throws ClassCastException here; a null session is
        // passed on as a null profile, not skipped.
        user = (UserSession) value;
        ProfileFragment.ProfileFragmentCompanion profileFragmentCompanion = ProfileFragment.Companion;
        this.profileFragment.getViewModel().onUserDataChanged(user != null ? user.getUserProfile() : null);
        return Unit.INSTANCE;
    }
}
