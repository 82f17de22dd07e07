/*
 * Extends the material bottom navigation with two things: a stored flag for the valsavel design,
 * and a front-feed progress spinner. The spinner is created and added on the first show only, and
 * is afterwards just switched between visible and gone. The selected item's indicator colour can
 * also be set while the app runs.
 */
package ch.valneZa.i20Min.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.Nullable;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * The main screen's bottom navigation. It can show a progress indicator over the front tab while
 * the front feed loads, and it knows whether it shows the valsavel design.
 */
public class BottomNavigationViewWithIndicator extends BottomNavigationView {
    private boolean valsavel;
    @Nullable private ProgressBar frontProgress;

    public BottomNavigationViewWithIndicator(Context context) {
        super(context);
    }

    public BottomNavigationViewWithIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getValsavel() {
        return valsavel;
    }

    public void setValsavel(boolean valsavel) {
        this.valsavel = valsavel;
    }

    public void showFrontProgress() {
        // Later calls reuse the spinner built here, so repeated shows never stack extra views.
        if (frontProgress == null) {
            frontProgress = new ProgressBar(getContext());
            frontProgress.setIndeterminate(true);
            addView(frontProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        frontProgress.setVisibility(View.VISIBLE);
    }

    public void hideFrontProgress() {
        // Before the first show there is no spinner, so hiding then does nothing.
        if (frontProgress != null) {
            frontProgress.setVisibility(View.GONE);
        }
    }

    /** Colours the selected tab's indicator. */
    public void updateSelectedTabColor(int color) {
        // A single colour for every state of the indicator.
        setItemActiveIndicatorColor(ColorStateList.valueOf(color));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
