package datadi

import channel.FeedItemStore
import dagger.Module
import dagger.Provides

/**
 * The app's in-memory data stores.
 */
@Module
class DataModule {
    @Provides
    fun provideFeedItemStore(): FeedItemStore = FeedItemStore()
}
