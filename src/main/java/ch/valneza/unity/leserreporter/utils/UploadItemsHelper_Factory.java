/*
 * Builds an UploadItemsHelper from three providers: file utils, file-provider utils and a string
 * provider. get asks each provider for a value in that order and passes the three values to
 * newInstance, so every call to get constructs a new helper from whatever the providers return at
 * that moment. newInstance can also be called directly with dependencies that are already built.
 * One create overload adapts javax.inject providers with Providers.asDaggerProvider, and the other
 * stores Dagger providers as they are given.
 */
package ch.valneza.unity.leserreporter.utils;

import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.leserreporter.misc.utils.FileProviderUtils;
import ch.valneza.unity.leserreporter.misc.utils.FileUtils;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UploadItemsHelper_Factory implements Factory<UploadItemsHelper> {
    private final Provider<FileProviderUtils> fileProviderUtilsProvider;
    private final Provider<FileUtils> fileUtilsProvider;
    private final Provider<StringProvider> stringProvider;

    /**
     * The parameters come in the order file utils, file-provider utils, string provider; both
     * create overloads keep this order.
     */
    public UploadItemsHelper_Factory(Provider<FileUtils> fileUtilsProvider, Provider<FileProviderUtils> fileProviderUtilsProvider, Provider<StringProvider> stringProvider) {
        this.fileUtilsProvider = fileUtilsProvider;
        this.fileProviderUtilsProvider = fileProviderUtilsProvider;
        this.stringProvider = stringProvider;
    }

    /**
     * Wraps each javax.inject.Provider with Providers.asDaggerProvider. The create overload at the end
     * stores its providers as given.
     */
    public static UploadItemsHelper_Factory create(javax.inject.Provider<FileUtils> fileUtilsProvider, javax.inject.Provider<FileProviderUtils> fileProviderUtilsProvider, javax.inject.Provider<StringProvider> stringProvider) {
        return new UploadItemsHelper_Factory(Providers.asDaggerProvider(fileUtilsProvider), Providers.asDaggerProvider(fileProviderUtilsProvider), Providers.asDaggerProvider(stringProvider));
    }

    public static UploadItemsHelper newInstance(FileUtils fileUtils, FileProviderUtils fileProviderUtils, StringProvider stringProvider) {
        return new UploadItemsHelper(fileUtils, fileProviderUtils, stringProvider);
    }

    @Override
    public UploadItemsHelper get() {
        // A failure in any provider's get propagates out of this call, and no helper is built.
        return newInstance(this.fileUtilsProvider.get(), this.fileProviderUtilsProvider.get(), this.stringProvider.get());
    }

    public static UploadItemsHelper_Factory create(Provider<FileUtils> fileUtilsProvider, Provider<FileProviderUtils> fileProviderUtilsProvider, Provider<StringProvider> stringProvider) {
        // Stores the given providers as they are, so each call here creates a separate factory
        // around the same providers.
        return new UploadItemsHelper_Factory(fileUtilsProvider, fileProviderUtilsProvider, stringProvider);
    }
}
