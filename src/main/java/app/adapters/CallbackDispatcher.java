/*
 * Routes one single-argument callback to one of five fragment updates, chosen by the case index
 * fixed at construction. The target must be of the type that the chosen case casts it to, or
 * invoke throws ClassCastException. Each case casts the incoming value, acts on the target's
 * binding or helper, and returns Unit. Case 0 reacts to an error state, case 1 syncs a toggle,
 * cases 2 and default pass a list to a static updater, and case 3 sends an email.
 */
package app.adapters;

import ch.valneZa.i20Min.base.subcategoryoverlay.ui.subcategoryList.SubcategoryOverlay;
import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment;
import ch.valneZa.i20Min.ui.menu.betatest.BetaTestSettingsFragment;
import ch.valneza.unity.leserreporter.ui.description.LeserReporterDescriptionFragment;

import java.util.List;

import errors.ErrorState;
import app.ui.viewbinding.BetaTestSettingsBinding;
import app.ui.viewbinding.WebCustomTabFragmentBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 3 pick the named cases, and any other value, such as 4 or
     * -1, runs the default subcategory update.
     */
    public final int caseIndex;
    public final Object target;

    public CallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ErrorState error = (ErrorState) value;
                FrontTabFragment frontTabFragment = (FrontTabFragment) target;
                // Only an error (not null, which clears it) on an attached fragment blanks the web
                // view; the binding is not touched while detached.
                if (frontTabFragment.isAdded() && (error instanceof ErrorState)) {
                    ((WebCustomTabFragmentBinding) frontTabFragment.getBinding()).wctfWebView.loadUrl("about:blank");
                }
                return unit;
            case 1:
                Boolean checked = (Boolean) value;
                // A null value leaves the toggle untouched. Otherwise the toggle is set and its
                // drawable is snapped to the new state without animation. It stays clickable only
                // while the other toggle is checked, so with that one unchecked the participation
                // toggle shows the value but cannot be flipped.
                if (checked != null) {
                    BetaTestSettingsFragment betaTestSettingsFragment = (BetaTestSettingsFragment) target;
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.setChecked(checked);
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.jumpDrawablesToCurrentState();
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.setClickable(((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsTaltaFenToggle.isChecked());
                }
                return unit;
            case 2:
                LeserReporterDescriptionFragment.updatePhotoVisibility((LeserReporterDescriptionFragment) target, (List) value);
                return unit;
            case 3:
                String address = (String) value;
                AuthorDetailsFragment authorDetailsFragment = (AuthorDetailsFragment) target;
                // getClass throws NullPointerException here if the target is null, before the
                // address is used.
                authorDetailsFragment.getClass();
                // Null and empty addresses send nothing; even a one-character string passes and is
                // wrapped in a one-element list for the email helper.
                if (!(address == null || address.length() == 0)) {
                    authorDetailsFragment.getSendEmailUtil().sendEmailTo(CollectionsKt.listOf(address));
                }
                return unit;
            default:
                SubcategoryOverlay.updateSubcategories((SubcategoryOverlay) target, (List) value);
                return unit;
        }
    }
}
