/*
 * Tab selection listener that switches the TextView custom view of a tab between the tab layout's
 * selected and unselected text appearances. The styles are read from tabLayout.tabStyle at each
 * event, and reselection changes nothing.
 */
package app.video.tabs;

import android.view.View;
import android.widget.TextView;

import ch.valneZa.i20Min.video.widget.CustomTabLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabTextStyleListener implements TabLayout.OnTabSelectedListener {
    public final CustomTabLayout tabLayout;

    public TabTextStyleListener(CustomTabLayout customTabLayout) {
        this.tabLayout = customTabLayout;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        View view;
        // Only tabs whose custom view is a TextView are restyled. Null tabs, no custom view and other view types
        // are left untouched.
        TextView textView = (tab == null || (view = tab.getCustomView()) == null || !(view instanceof TextView)) ? null : (TextView) view;
        if (textView != null) {
            // The style is read at event time, so a change to tabStyle reaches a tab only on its
            // next selection change.
            textView.setTextAppearance(this.tabLayout.tabStyle.getSelectedStyle());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        View view;
        // This uses the same filtering as onTabSelected; a tab without a TextView custom view
        // keeps its current appearance.
        TextView textView = (tab == null || (view = tab.getCustomView()) == null || !(view instanceof TextView)) ? null : (TextView) view;
        if (textView != null) {
            textView.setTextAppearance(this.tabLayout.tabStyle.getUnSelectedStyle());
        }
    }
}
