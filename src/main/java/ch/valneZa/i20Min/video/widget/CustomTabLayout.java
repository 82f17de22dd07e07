package ch.valneZa.i20Min.video.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

import app.tracking.NavigationTracker;
import ch.valneza.unitysdk.data.model.CategoryItem;
import valsavel.TabStyle;

/**
 * The category tab row of the front, lifestyle and video tabs. Titles take the text appearance of
 * its {@link TabStyle} (selected or not), and a tab change is reported as navigation with the
 * current click level ("2" a tab click, "3" a subcategory switch, "4" a category opened from
 * elsewhere). While the tabs are rebuilt, navigation tracking is switched off; the next report is
 * then dropped and tracking is on again.
 */
public class CustomTabLayout extends TabLayout {

    /** The click level of a plain tab click, which each report returns to. */
    public static final String TAB_CLICK_LEVEL = "2";

    @Nullable
    public TabStyle tabStyle;

    @NonNull
    private String navClickLevel = TAB_CLICK_LEVEL;

    private boolean navTrackingEnabled = true;

    public CustomTabLayout(@NonNull Context context) {
        this(context, null);
    }

    public CustomTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                styleTab(tab, true);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    @Nullable
    public TabStyle getStyle() {
        return tabStyle;
    }

    public void setStyle(@Nullable TabStyle style) {
        this.tabStyle = style;
        notifyDataSetChanged();
    }

    @NonNull
    public String getNavClickLevel() {
        return navClickLevel;
    }

    public void setNavClickLevel(@NonNull String navClickLevel) {
        this.navClickLevel = navClickLevel;
    }

    public boolean isNavTrackingEnabled() {
        return navTrackingEnabled;
    }

    public void setNavTrackingEnabled(boolean enabled) {
        this.navTrackingEnabled = enabled;
    }

    /** Restyles every tab title after the tabs' data changed. */
    public void notifyDataSetChanged() {
        int selected = getSelectedTabPosition();
        for (int i = 0; i < getTabCount(); i++) {
            styleTab(getTabAt(i), i == selected);
        }
    }

    /**
     * Reports the move to this category with the current click level, then falls back to the
     * tab-click level. With tracking switched off, nothing is reported and tracking comes back on.
     */
    public void trackNavigation(@NonNull NavigationTracker tracker, @NonNull CategoryItem category) {
        if (navTrackingEnabled) {
            tracker.trackNavigation(category, navClickLevel);
        } else {
            navTrackingEnabled = true;
        }
        navClickLevel = TAB_CLICK_LEVEL;
    }

    private void styleTab(@Nullable Tab tab, boolean selected) {
        if (tab == null || tabStyle == null) {
            return;
        }
        View view = tab.getCustomView();
        if (view == null) {
            view = tab.view;
        }
        TextView title = findTitle(view);
        if (title != null) {
            title.setTextAppearance(selected ? tabStyle.getSelectedStyle() : tabStyle.getUnSelectedStyle());
        }
    }

    @Nullable
    private static TextView findTitle(@Nullable View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTitle(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
