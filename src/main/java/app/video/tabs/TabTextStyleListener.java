package app.video.tabs;

import android.view.View;
import android.widget.TextView;

import ch.valneZa.i20Min.video.widget.CustomTabLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.c_2;

public final class TabTextStyleListener implements c_2 {
    public final CustomTabLayout tabLayout;

    public TabTextStyleListener(CustomTabLayout customTabLayout) {
        this.tabLayout = customTabLayout;
    }

    @Override
    public final void onTabReselected(TabLayout.a_2 tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.a_2 tab) {
        View view;
        // Only tabs whose f is a TextView are restyled. Null tabs, a null f and other view types
        // are left untouched.
        TextView textView = (tab == null || (view = tab.f) == null || !(view instanceof TextView)) ? null : (TextView) view;
        if (textView != null) {
            // The style is read from the layout's tabStyle at each selection, so later changes to
            // it apply on the next switch.
            textView.setTextAppearance(this.tabLayout.tabStyle.getSelectedStyle());
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.a_2 tab) {
        View view;
        TextView textView = (tab == null || (view = tab.f) == null || !(view instanceof TextView)) ? null : (TextView) view;
        if (textView != null) {
            textView.setTextAppearance(this.tabLayout.tabStyle.getUnSelectedStyle());
        }
    }
}
