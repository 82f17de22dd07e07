/*
 * Supplies TeasersUseCase instances for Dagger from eight providers: remote config, article use
 * case, two device configurations, activity repository, in-memory storage, a DAO and a converter.
 * The providers are held for the factory's lifetime. get() pulls one value from each, casts it,
 * and hands the values in order to newInstance, which calls the TeasersUseCase constructor. The
 * create overloads accept javax.inject providers, wrapped via Providers.asDaggerProvider, or
 * Dagger providers as they are.
 */
package app.articles2;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration;
import ch.valneza.unity.ui.feature.articles.domain.ArticleUseCase;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao;
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository;
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ArticleDetailsLoaderFactory
        implements Factory {

    public final Provider firebaseConfigValuesProviderProvider;
    public final Provider articleUseCaseProvider;
    /**
     * This provider and secondDeviceConfigurationProvider both yield DeviceConfiguration. They
     * fill the third and fifth constructor arguments respectively.
     */
    public final Provider deviceConfigurationProvider;
    public final Provider articleActivityRepositoryProvider;
    /**
     * Because its type matches deviceConfigurationProvider, swapping the two would pass every cast
     * and go unnoticed.
     */
    public final Provider secondDeviceConfigurationProvider;
    public final Provider inMemoryArticleDetailsStorageProvider;
    public final Provider articleDetailDaoProvider;
    /**
     * The raw Provider fields mean a wrong binding shows up only as a ClassCastException inside
     * get().
     */
    public final Provider objectToStringConverterProvider;

    public ArticleDetailsLoaderFactory(Provider firebaseConfigValuesProviderProvider, Provider articleUseCaseProvider, Provider deviceConfigurationProvider, Provider articleActivityRepositoryProvider, Provider secondDeviceConfigurationProvider, Provider inMemoryArticleDetailsStorageProvider, Provider articleDetailDaoProvider, Provider objectToStringConverterProvider) {
        super();
        this.firebaseConfigValuesProviderProvider = firebaseConfigValuesProviderProvider;
        this.articleUseCaseProvider = articleUseCaseProvider;
        this.deviceConfigurationProvider = deviceConfigurationProvider;
        this.articleActivityRepositoryProvider = articleActivityRepositoryProvider;
        this.secondDeviceConfigurationProvider = secondDeviceConfigurationProvider;
        this.inMemoryArticleDetailsStorageProvider = inMemoryArticleDetailsStorageProvider;
        this.articleDetailDaoProvider = articleDetailDaoProvider;
        this.objectToStringConverterProvider = objectToStringConverterProvider;
    }

    /**
     * Arguments are positional and follow the field order. A swap of the third and fifth is not
     * caught, since both are cast to DeviceConfiguration. Any other swap fails at a cast in get().
     */
    public static ArticleDetailsLoaderFactory create(javax.inject.Provider javaxProvider, javax.inject.Provider javaxProvider2, javax.inject.Provider javaxProvider3, javax.inject.Provider javaxProvider4, javax.inject.Provider javaxProvider5, javax.inject.Provider javaxProvider6, javax.inject.Provider javaxProvider7, javax.inject.Provider javaxProvider8) {
        return new ArticleDetailsLoaderFactory(Providers.asDaggerProvider(javaxProvider), Providers.asDaggerProvider(javaxProvider2), Providers.asDaggerProvider(javaxProvider3), Providers.asDaggerProvider(javaxProvider4), Providers.asDaggerProvider(javaxProvider5), Providers.asDaggerProvider(javaxProvider6), Providers.asDaggerProvider(javaxProvider7), Providers.asDaggerProvider(javaxProvider8));
    }

    /**
     * A direct construction path with no provider lookups. Its parameter order mirrors the field
     * order that get() uses.
     */
    public static TeasersUseCase newInstance(FirebaseConfigValuesProvider provider, ArticleUseCase auc, DeviceConfiguration configuration, ArticleActivityRepository repository, DeviceConfiguration secondConfiguration, InMemoryArticleDetailsStorage storage, ArticleDetailDao dao, ObjectToStringConverter converter) {
        return new TeasersUseCase(provider, auc, configuration, repository, secondConfiguration, storage, dao, converter);
    }

    /**
     * Stores the given Dagger providers without wrapping them.
     */
    public static ArticleDetailsLoaderFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new ArticleDetailsLoaderFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    @Override
    public final TeasersUseCase get() {
        // Requests all eight providers again on every call, in field order, and builds a new
        // TeasersUseCase. Nothing is memoised in this factory.
        return newInstance((FirebaseConfigValuesProvider) this.firebaseConfigValuesProviderProvider.get(), (ArticleUseCase) this.articleUseCaseProvider.get(), (DeviceConfiguration) this.deviceConfigurationProvider.get(), (ArticleActivityRepository) this.articleActivityRepositoryProvider.get(), (DeviceConfiguration) this.secondDeviceConfigurationProvider.get(), (InMemoryArticleDetailsStorage) this.inMemoryArticleDetailsStorageProvider.get(), (ArticleDetailDao) this.articleDetailDaoProvider.get(), (ObjectToStringConverter) this.objectToStringConverterProvider.get());
    }
}
