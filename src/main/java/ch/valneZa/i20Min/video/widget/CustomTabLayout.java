package ch.valneZa.i20Min.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.video.tabs.TabTextStyleListener;
import ch.valneZa.i20Min.video.R;
import ch.valneZa.i20Min.video.ui.base.CategoryPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import valsavel.TabStyle;

/**
 * The category tab row of the front, lifestyle and video tabs: a TabLayout whose tab titles take
 * the text appearances of its TabStyle (selected or not), whose tab views come from the category
 * pager's adapter, and which tells whether a tab change counts as navigation.
 */
public class CustomTabLayout extends TabLayout {
    /** Read by TabTextStyleListener on every tab switch. */
    public TabStyle tabStyle = new TabStyle(R.style.TabTextAppearance, R.style.TabTextAppearance,
            R.style.TabTextAppearance, R.style.TabTextAppearance);

    /** Builds the tab views; set when the pager is attached. */
    public CategoryPagerAdapter tabAdapter;

    private boolean navTrackingEnabled = true;

    public CustomTabLayout(Context context) {
        super(context);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addOnTabSelectedListener(new TabTextStyleListener(this));
    }

    public TabStyle getStyle() {
        return tabStyle;
    }

    /** A new style applies at once to the tabs there are. */
    public void setStyle(TabStyle style) {
        tabStyle = style;
        applyStyles();
    }

    /** False while the tabs are rebuilt, so the tab changes that causes are not tracked. */
    public void setNavTrackingEnabled(boolean enabled) {
        navTrackingEnabled = enabled;
    }

    public boolean isNavTrackingEnabled() {
        return navTrackingEnabled;
    }

    /**
     * After the adapter's items changed: once the mediator has rebuilt the tabs, gives each tab
     * its view from the adapter, styles the titles and counts tab changes as navigation again.
     */
    public void notifyDataSetChanged() {
        post(() -> {
            for (int i = 0; i < getTabCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null && tab.getCustomView() == null && tabAdapter != null && i < tabAdapter.getItemCount()) {
                    tab.setCustomView(tabAdapter.getTabView(i, getContext()));
                }
            }
            applyStyles();
            navTrackingEnabled = true;
        });
    }

    private void applyStyles() {
        int selected = getSelectedTabPosition();
        for (int i = 0; i < getTabCount(); i++) {
            Tab tab = getTabAt(i);
            View view = tab == null ? null : tab.getCustomView();
            if (view instanceof TextView) {
                ((TextView) view).setTextAppearance(i == selected ? tabStyle.getSelectedStyle() : tabStyle.getUnSelectedStyle());
            }
        }
    }
}
