/*
 * Click listener that dispatches on kind. Kind 0 forwards a SectionItem and an
 * ArticleSectionViewHolder to ArticleSectionViewHolder.onSubcategoryClicked. Any other kind takes
 * a b0_2 fragment and a String, then calls the fragment's a overloads in a fixed order using its L
 * button. A JSONException thrown anywhere in that sequence is caught and handed to e1_2.n with a
 * message prefix, so it never leaves onClick.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;
import android.widget.CompoundButton;

import androidx.media3.session.legacy.e1_2;

import ch.valneza.unity.sdk.model.domain.SectionItem;

import com.onetrust.otpublishers.headless.UI.fragment.b0_2;

import org.json.JSONArray;
import org.json.JSONException;

public final class ConsentNonIabToggleListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConsentNonIabToggleListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        JSONException jSONException;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                ArticleSectionViewHolder.onSubcategoryClicked((SectionItem) first, (ArticleSectionViewHolder) second, view);
                return;
            default:
                b0_2 fragment = (b0_2) first;
                String str = (String) second;
                // getClass throws NullPointerException when the fragment is null, before any
                // fragment call is made.
                fragment.getClass();
                try {
                    fragment.a(str, fragment.L.isChecked(), fragment.L);
                    CompoundButton compoundButton = fragment.L;
                    // The middle call runs only when the FirstPartyCookies array from d0 passes
                    // the a_2.a check and has at least one element. It reads the button's checked
                    // state again, after the first call has run.
                    JSONArray optJSONArray = fragment.d0.optJSONArray("FirstPartyCookies");
                    if (!com.onetrust.otpublishers.headless.Internal.a_2.a(optJSONArray) && optJSONArray.length() > 0) {
                        fragment.a(compoundButton.isChecked(), str);
                    }
                    // This final call always runs when no JSONException occurred, whether or not
                    // the middle call ran.
                    fragment.a(fragment.L, false);
                    return;
                } catch (JSONException e) {
                    jSONException = e;
                    e1_2.n(jSONException,
                            new StringBuilder("Error in setting subgroup consent parent for parentGroupConsentToggleNonIab "),
                            6, "OneTrust");
                    return;
                }
        }
    }
}
