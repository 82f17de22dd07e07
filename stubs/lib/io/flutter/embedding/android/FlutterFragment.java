// Stand-in for the Flutter engine (not served by the registry): the members that the app calls.
// No Dart code runs; channels deliver the app side of each call.
// The fragment shows an empty view in place of the Flutter UI; it attaches to the cached engine
// that it names.
package io.flutter.embedding.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;

public class FlutterFragment extends Fragment {
    protected static final String ARG_CACHED_ENGINE_ID = "cached_engine_id";
    protected static final String ARG_DESTROY_ENGINE_WITH_FRAGMENT = "destroy_engine_with_fragment";

    @Nullable private FlutterEngine engine;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String engineId = getArguments() != null ? getArguments().getString(ARG_CACHED_ENGINE_ID) : null;
        // In this stub an id missing from the cache leaves engine null, whereas Flutter throws an
        // IllegalStateException.
        engine = engineId != null ? FlutterEngineCache.getInstance().get(engineId) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This stub returns an empty layout, whereas Flutter returns a FlutterView that renders
        // the engine's UI.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onDestroy() {
        detachFromFlutterEngine();
        super.onDestroy();
    }

    /** Whether the engine goes with this fragment (the builder's destroyEngineWithFragment). */
    public boolean shouldDestroyEngineWithHost() {
        return getArguments() != null && getArguments().getBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT);
    }

    public void detachFromFlutterEngine() {
        if (engine != null && shouldDestroyEngineWithHost()) {
            engine.destroy();
        }
        engine = null;
    }

    public static class CachedEngineFragmentBuilder {
        private final Class<? extends FlutterFragment> fragmentClass;
        private final String engineId;
        private boolean destroyEngineWithFragment;

        public CachedEngineFragmentBuilder(Class<? extends FlutterFragment> fragmentClass, String engineId) {
            this.fragmentClass = fragmentClass;
            this.engineId = engineId;
        }

        /**
         * This stub ignores the render mode and the attach flag below, whereas Flutter's builder
         * stores both in the fragment's arguments.
         */
        public CachedEngineFragmentBuilder renderMode(RenderMode renderMode) { return this; }
        public CachedEngineFragmentBuilder shouldAttachEngineToActivity(boolean attach) { return this; }
        public CachedEngineFragmentBuilder destroyEngineWithFragment(boolean destroy) { this.destroyEngineWithFragment = destroy; return this; }

        @SuppressWarnings("unchecked")
        public <T extends FlutterFragment> T build() {
            try {
                T fragment = (T) fragmentClass.getDeclaredConstructor().newInstance();
                Bundle args = new Bundle();
                args.putString(ARG_CACHED_ENGINE_ID, engineId);
                args.putBoolean(ARG_DESTROY_ENGINE_WITH_FRAGMENT, destroyEngineWithFragment);
                fragment.setArguments(args);
                return fragment;
            } catch (Exception e) {
                throw new RuntimeException("Could not instantiate FlutterFragment subclass (" + fragmentClass.getName() + ")", e);
            }
        }
    }
}
