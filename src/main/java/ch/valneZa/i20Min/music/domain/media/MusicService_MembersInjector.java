/*
 * Fills five fields on an already constructed MusicService from Dagger providers. injectMembers
 * resolves four of them immediately. configProvider is different: it is wrapped with
 * DoubleCheck.lazy and stored as a Lazy, so the config value is not fetched until the service
 * first calls get() on it, and that first result is then reused. The static inject methods assign
 * fields directly, so the target fields must stay visible to this package. The two create
 * overloads differ only in whether they accept javax.inject providers, which get converted, or
 * Dagger providers.
 */
package ch.valneZa.i20Min.music.domain.media;

import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser;
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;
import ch.valneZa.i20Min.music.feature.ads.OblenoManager;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicService_MembersInjector implements MembersInjector {
  private final Provider dispatchingAndroidInjectorProvider;

  private final Provider oblenoManagerProvider;

  private final Provider browseTreeProvider;

  private final Provider configProvider;

  private final Provider metadataParserProvider;

  public MusicService_MembersInjector(Provider dispatchingAndroidInjectorProvider,
      Provider oblenoManagerProvider, Provider browseTreeProvider, Provider configProvider,
      Provider metadataParserProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.oblenoManagerProvider = oblenoManagerProvider;
    this.browseTreeProvider = browseTreeProvider;
    this.configProvider = configProvider;
    this.metadataParserProvider = metadataParserProvider;
  }

  /**
   * Returns the injector typed only as MembersInjector and keeps the providers unresolved until
   * injectMembers runs.
   */
  public static MembersInjector create(Provider dispatchingAndroidInjectorProvider,
      Provider oblenoManagerProvider, Provider browseTreeProvider, Provider configProvider,
      Provider metadataParserProvider) {
    return new MusicService_MembersInjector(dispatchingAndroidInjectorProvider, oblenoManagerProvider, browseTreeProvider, configProvider, metadataParserProvider);
  }

  /**
   * Each static setter writes one field with no checks and can be called on its own without an
   * injector instance.
   */
  public static void injectDispatchingAndroidInjector(MusicService instance,
      DispatchingAndroidInjector dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectOblenoManager(MusicService instance, OblenoManager oblenoManager) {
    instance.oblenoManager = oblenoManager;
  }

  public static void injectBrowseTree(MusicService instance, BrowseTreeManager browseTree) {
    instance.browseTree = browseTree;
  }

  public static void injectConfigProvider(MusicService instance,
      Lazy configProvider) {
    instance.configProvider = configProvider;
  }

  public static void injectMetadataParser(MusicService instance, MetadataParser metadataParser) {
    instance.metadataParser = metadataParser;
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point. Passing anything other than a MusicService throws ClassCastException
    // here.
    injectMembers((MusicService) instance);
  }

  public static MembersInjector create(javax.inject.Provider dispatchingAndroidInjectorProvider,
      javax.inject.Provider oblenoManagerProvider,
      javax.inject.Provider browseTreeProvider,
      javax.inject.Provider configProvider,
      javax.inject.Provider metadataParserProvider) {
    return new MusicService_MembersInjector(Providers.asDaggerProvider(dispatchingAndroidInjectorProvider), Providers.asDaggerProvider(oblenoManagerProvider), Providers.asDaggerProvider(browseTreeProvider), Providers.asDaggerProvider(configProvider), Providers.asDaggerProvider(metadataParserProvider));
  }

  /**
   * Fields are set in declaration order. A provider that throws leaves the earlier fields already
   * assigned and the later ones untouched.
   */
  public void injectMembers(MusicService instance) {
    injectDispatchingAndroidInjector(instance, (DispatchingAndroidInjector) dispatchingAndroidInjectorProvider.get());
    injectOblenoManager(instance, (OblenoManager) oblenoManagerProvider.get());
    injectBrowseTree(instance, (BrowseTreeManager) browseTreeProvider.get());
    // A new memoizing Lazy is created per injected service, so the first get() on it fixes the
    // value that instance sees from then on.
    injectConfigProvider(instance, DoubleCheck.lazy(configProvider));
    injectMetadataParser(instance, (MetadataParser) metadataParserProvider.get());
  }
}
