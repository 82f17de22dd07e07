/*
 * Click listener whose kind decides how its two stored objects are read. Kind 0 takes the
 * subcategory callback from the VideoSectionViewHolder in second and, if one is set, passes it the
 * SectionItem in first. Any other kind hands the z1_2 in first, the h_2 in second and the clicked
 * view to z1_2.a.
 */
package ch.valneZa.i20Min.ui.front.viewholders;

import android.view.View;

import app.subcategory.SubcategoryCallback;

import ch.valneza.unity.sdk.model.domain.SectionItem;

import com.onetrust.otpublishers.headless.UI.fragment.z1_2;
import com.onetrust.otpublishers.headless.databinding.h_2;

public final class VideoSectionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public VideoSectionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // The callback is fetched at click time, so one set after binding is still used,
                // and a null callback drops the click.
                SubcategoryCallback subcategoryCallback = ((VideoSectionViewHolder) second).getSubcategoryCallback();
                if (subcategoryCallback != null) subcategoryCallback.onSubcategoryClick((SectionItem) first);
                return;
            default:
                z1_2.a((z1_2) first, (h_2) second, view);
                return;
        }
    }
}
