// Stand-in for dev.b3nedikt.viewpump:viewpump (ViewPumpAppCompatDelegate, which lives in this
// package because AppCompatDelegate can only be extended here), which no registry here serves: an
// activity's delegate that forwards everything to the base delegate, wraps the activity's context
// with the given function, and shows ViewPump's interceptors each view it inflates.
package androidx.appcompat.app;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.LayoutInflaterCompat;
import dev.b3nedikt.viewpump.ViewPump;
import kotlin.jvm.functions.Function1;

public class ViewPumpAppCompatDelegate extends AppCompatDelegate {
    private final AppCompatDelegate base;
    private final Context baseContext;
    private final Function1<Context, Context> wrapContext;

    public ViewPumpAppCompatDelegate(@NonNull AppCompatDelegate baseDelegate, @NonNull Context baseContext,
                                     @Nullable Function1<Context, Context> wrapContext) {
        this.base = baseDelegate;
        this.baseContext = baseContext;
        this.wrapContext = wrapContext;
    }

    @NonNull
    @Override
    public Context attachBaseContext2(@NonNull Context context) {
        Context attached = base.attachBaseContext2(context);
        return wrapContext != null ? wrapContext.invoke(attached) : attached;
    }

    @Override
    public void installViewFactory() {
        LayoutInflater inflater = LayoutInflater.from(baseContext);
        if (inflater.getFactory() != null) return;
        LayoutInflaterCompat.setFactory2(inflater, new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                return createView(parent, name, context, attrs);
            }

            @Override
            public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
                return createView(null, name, context, attrs);
            }
        });
    }

    @Override
    public View createView(@Nullable View parent, String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // The base delegate always builds the view here and ViewPump is only shown the result,
        // unlike the library, whose interceptor chain can supply a view itself before any fallback
        // inflation runs.
        View view = base.createView(parent, name, context, attrs);
        ViewPump.onViewCreated(view, context, attrs);
        return view;
    }

    @Nullable @Override public ActionBar getSupportActionBar() { return base.getSupportActionBar(); }
    @Override public void setSupportActionBar(@Nullable Toolbar toolbar) { base.setSupportActionBar(toolbar); }
    @Override public MenuInflater getMenuInflater() { return base.getMenuInflater(); }
    @Override public void onCreate(Bundle savedInstanceState) { base.onCreate(savedInstanceState); }
    @Override public void onPostCreate(Bundle savedInstanceState) { base.onPostCreate(savedInstanceState); }
    @Override public void onConfigurationChanged(Configuration newConfig) { base.onConfigurationChanged(newConfig); }
    @Override public void onStart() { base.onStart(); }
    @Override public void onStop() { base.onStop(); }
    @Override public void onPostResume() { base.onPostResume(); }
    @Override public void setTheme(int themeResId) { base.setTheme(themeResId); }
    @Nullable @Override public <T extends View> T findViewById(int id) { return base.findViewById(id); }
    @Override public void setContentView(View v) { base.setContentView(v); }
    @Override public void setContentView(int resId) { base.setContentView(resId); }
    @Override public void setContentView(View v, ViewGroup.LayoutParams lp) { base.setContentView(v, lp); }
    @Override public void addContentView(View v, ViewGroup.LayoutParams lp) { base.addContentView(v, lp); }
    @Override public void attachBaseContext(Context context) { base.attachBaseContext(context); }
    @Override public void setTitle(@Nullable CharSequence title) { base.setTitle(title); }
    @Override public void invalidateOptionsMenu() { base.invalidateOptionsMenu(); }
    @Override public void onDestroy() { base.onDestroy(); }
    @Nullable @Override public ActionBarDrawerToggle.Delegate getDrawerToggleDelegate() { return base.getDrawerToggleDelegate(); }
    @Override public boolean requestWindowFeature(int featureId) { return base.requestWindowFeature(featureId); }
    @Override public boolean hasWindowFeature(int featureId) { return base.hasWindowFeature(featureId); }
    @Nullable @Override public ActionMode startSupportActionMode(@NonNull ActionMode.Callback callback) { return base.startSupportActionMode(callback); }
    @Override public void setHandleNativeActionModesEnabled(boolean enabled) { base.setHandleNativeActionModesEnabled(enabled); }
    @Override public boolean isHandleNativeActionModesEnabled() { return base.isHandleNativeActionModesEnabled(); }
    @Override public void onSaveInstanceState(Bundle outState) { base.onSaveInstanceState(outState); }
    @Override public boolean applyDayNight() { return base.applyDayNight(); }
    @Override public void setLocalNightMode(int mode) { base.setLocalNightMode(mode); }
    @Override public int getLocalNightMode() { return base.getLocalNightMode(); }
    @Nullable @Override public Context getContextForDelegate() { return base.getContextForDelegate(); }
}
