/*
 * Dispatches a click to one of three targets by caseId: the personal-information fragment's static
 * handler, the no-argument method u on an s_2 instance, or VideoCreativeView.b with the clicked
 * view.
 */
package ch.valneza.unity.leserreporter.ui.information;

import android.view.View;

import com.google.android.material.textfield.s_2;

import org.prebid.mobile.rendering.video.VideoCreativeView;

// Shared lambda class: caseId selects which click handler runs.
public final class MultiClickListener implements View.OnClickListener {
    public final int caseId;
    public final Object target;

    public MultiClickListener(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                LeserReporterPersonalInformationFragment.onViewClicked((LeserReporterPersonalInformationFragment) this.target, view);
                return;
            case 1:
                ((s_2) this.target).u();
                return;
            default:
                VideoCreativeView.b((VideoCreativeView) this.target, view);
                return;
        }
    }
}
