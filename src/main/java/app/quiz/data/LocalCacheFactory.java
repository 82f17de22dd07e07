/*
 * Supplies the quiz's cache folder as a File under the app's cache directory. It fetches the
 * Context from its provider on each get() call and hands it to newInstance.
 */
package app.quiz.data;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import java.io.File;

/** The folder that the quiz's downloaded files are cached in. */
public final class LocalCacheFactory implements Factory<File> {
    /**
     * Read on every get() and never cached here, so each call asks the provider again.
     */
    public final Provider<Context> contextProvider;

    public LocalCacheFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public File get() {
        return newInstance(this.contextProvider.get());
    }

    public static LocalCacheFactory create(javax.inject.Provider<Context> contextProvider) {
        return new LocalCacheFactory(Providers.asDaggerProvider(contextProvider));
    }

    public static LocalCacheFactory create(Provider<Context> contextProvider) {
        return new LocalCacheFactory(contextProvider);
    }

    public static File newInstance(Context context) {
        // Only names the path cacheDir/quiz: the File constructor creates nothing on disk, so the
        // folder exists only once something makes it.
        return new File(context.getCacheDir(), "quiz");
    }
}
