/*
 * A base quiz activity that owns its Injector, injects itself during onCreate, locks the screen to
 * portrait, and can restart the main app.
 */
package app.quiz;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import app.ui.BaseActivity;
import config.ConfigProvider;
import di.Injector;

public abstract class BaseQuizActivity extends BaseActivity implements ConfigProvider {

    public final Injector injector = new Injector();

    @Override
    public final Injector getInjector() {
        return injector;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs only after the base onCreate, so injected fields are not ready before
        // this point.
        injector.inject(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void startMainApp() {
        finish();
        // If there is no launch intent, the activity finishes without starting anything; CLEAR_TOP
        // closes activities above an existing instance.
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }
}
