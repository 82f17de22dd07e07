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

/**
 * caseIndex picks the branch and fixes the types expected for target and argument. Any index above
 * 3 is treated as a SubcategoryOverlay, so a mismatch throws ClassCastException.
 */
public final class CallbackDispatcher implements Function1 {
    public final int caseIndex;
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                ErrorState th = (ErrorState) obj;
                int i = FrontTabFragment.DEFAULT_INDEX;
                FrontTabFragment frontTabFragment = (FrontTabFragment) obj2;
                // Only an error (not null, which clears it) on an attached fragment blanks the web
                // view; the binding is not touched while detached.
                if (frontTabFragment.isAdded() && (th instanceof ErrorState)) {
                    ((WebCustomTabFragmentBinding) frontTabFragment.getBinding()).wctfWebView.loadUrl("about:blank");
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                BetaTestSettingsFragment.Companion companion = BetaTestSettingsFragment.Companion;
                // A null value leaves the toggle unchanged.
                if (bool != null) {
                    // The toggle takes the value without animation and is clickable only while the
                    // beta testing toggle is checked.
                    BetaTestSettingsFragment betaTestSettingsFragment = (BetaTestSettingsFragment) obj2;
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.setChecked(bool.booleanValue());
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.jumpDrawablesToCurrentState();
                    ((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsParticipationToggle.setClickable(((BetaTestSettingsBinding) betaTestSettingsFragment.getBinding()).btsTaltaFenToggle.isChecked());
                }
                return unit;
            case 2:
                LeserReporterDescriptionFragment.updatePhotoVisibility((LeserReporterDescriptionFragment) obj2, (List) obj);
                return unit;
            case 3:
                String str = (String) obj;
                AuthorDetailsFragment.Companion companion2 = AuthorDetailsFragment.Companion;
                AuthorDetailsFragment authorDetailsFragment = (AuthorDetailsFragment) obj2;
                // Throws if the target is null.
                authorDetailsFragment.getClass();
                // A null or empty address sends nothing; otherwise one recipient.
                if (!(str == null || str.length() == 0)) {
                    authorDetailsFragment.getSendEmailUtil().sendEmailTo(CollectionsKt.listOf(str));
                }
                return unit;
            default:
                SubcategoryOverlay.updateSubcategories((SubcategoryOverlay) obj2, (List) obj);
                return unit;
        }
    }
}
