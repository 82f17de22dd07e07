/*
 * Supplies a value on demand, chosen by kind. For 0 it reads the AVIF flag from a video fragment's
 * image settings config; for any other kind it returns the result of
 * UnityPushApi.createPrimaryValue on the target.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneza.unity.push.UnityPushApi;
import ch.valneza.unity.sdk.model.data.firebase.ImageSettingsConfig;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public ConfigSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    ImageSettingsConfig imageSettingsConfig = ((UnityVideoViewFragment) obj).getFirebaseConfig()
                            .getImageSettingsConfig();
                    // Returns null rather than failing when the config has no image settings
                    // section.
                    return imageSettingsConfig != null ? imageSettingsConfig.getUseAvifFormat() : null;
                }
            default:
                return UnityPushApi.createPrimaryValue((UnityPushApi) obj);
        }
    }
}
