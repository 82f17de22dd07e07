/*
 * Builds MusicServiceModel instances for dependency injection from eight providers, one per
 * constructor argument. The constructor or create captures the providers once. Each get call asks
 * every provider for a value and hands the eight values, in a fixed order, to newInstance, which
 * calls the MusicServiceModel constructor. newInstance can also be called directly with ready
 * objects, skipping the providers.
 */
package ch.valneZa.i20Min.music.domain.media.library;

import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection;
import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser;
import ch.valneZa.i20Min.music.domain.usecases.RadioHistoryUseCase;
import ch.valneZa.i20Min.music.domain.usecases.RadioMetadataUseCase;
import ch.valneZa.i20Min.music.misc.utils.MusicErrorUtils;
import ch.valneZa.i20Min.music.misc.utils.MusicUtils;
import ch.valneza.unity.ui.connectivity.NetworkUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicServiceModel_Factory implements Factory<MusicServiceModel> {
  // Each field holds the provider for one constructor argument; the fields are final and set only
  // in the constructor, so the factory's inputs never change after construction.
  private final Provider<BrowseTreeManager> browseTreeProvider;

  private final Provider<MediaSessionConnection> mediaSessionConnectionProvider;

  // Supplies the RadioMetadataUseCase that get passes as the third argument.
  private final Provider<RadioMetadataUseCase> mataDataUseCaseProvider;

  private final Provider<RadioHistoryUseCase> historyUseCaseProvider;

  private final Provider<MusicUtils> musicUtilsProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<MusicErrorUtils> musicErrorUtilsProvider;

  private final Provider<MetadataParser> metadataParserProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs; a null
  // provider is not checked here and would only fail with a NullPointerException when get
  // dereferences it.
  public MusicServiceModel_Factory(Provider<BrowseTreeManager> browseTreeProvider,
      Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<RadioMetadataUseCase> mataDataUseCaseProvider,
      Provider<RadioHistoryUseCase> historyUseCaseProvider,
      Provider<MusicUtils> musicUtilsProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<MusicErrorUtils> musicErrorUtilsProvider,
      Provider<MetadataParser> metadataParserProvider) {
    this.browseTreeProvider = browseTreeProvider;
    this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
    this.mataDataUseCaseProvider = mataDataUseCaseProvider;
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.musicUtilsProvider = musicUtilsProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.musicErrorUtilsProvider = musicErrorUtilsProvider;
    this.metadataParserProvider = metadataParserProvider;
  }

  @Override
  public MusicServiceModel get() {
    // Calls each provider once per invocation, left to right, so a failing provider stops
    // construction before MusicServiceModel is built; whether repeated calls share instances
    // depends on how each provider is bound, not on this factory.
    return newInstance(browseTreeProvider.get(), mediaSessionConnectionProvider.get(), mataDataUseCaseProvider.get(), historyUseCaseProvider.get(), musicUtilsProvider.get(), networkUtilsProvider.get(), musicErrorUtilsProvider.get(), metadataParserProvider.get());
  }

  // Static entry point equivalent to the constructor, returning a new factory on every call.
  public static MusicServiceModel_Factory create(Provider<BrowseTreeManager> browseTreeProvider,
      Provider<MediaSessionConnection> mediaSessionConnectionProvider,
      Provider<RadioMetadataUseCase> mataDataUseCaseProvider,
      Provider<RadioHistoryUseCase> historyUseCaseProvider,
      Provider<MusicUtils> musicUtilsProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<MusicErrorUtils> musicErrorUtilsProvider,
      Provider<MetadataParser> metadataParserProvider) {
    return new MusicServiceModel_Factory(browseTreeProvider, mediaSessionConnectionProvider, mataDataUseCaseProvider, historyUseCaseProvider, musicUtilsProvider, networkUtilsProvider, musicErrorUtilsProvider, metadataParserProvider);
  }

  public static MusicServiceModel newInstance(BrowseTreeManager browseTree,
      MediaSessionConnection mediaSessionConnection, RadioMetadataUseCase mataDataUseCase,
      RadioHistoryUseCase historyUseCase, MusicUtils musicUtils, NetworkUtils networkUtils,
      MusicErrorUtils musicErrorUtils, MetadataParser metadataParser) {
    // Passes the arguments straight through in parameter order without checks, so nulls reach the
    // MusicServiceModel constructor unchanged.
    return new MusicServiceModel(browseTree, mediaSessionConnection, mataDataUseCase, historyUseCase, musicUtils, networkUtils, musicErrorUtils, metadataParser);
  }
}
