/*
 * Supplies app-scoped Dagger objects for the player's data layer: a Retrofit-built video service,
 * the database and its community DAO, and a media cache. The cache is built on disk with an
 * evictor made from remote config values, so the evictor's provider feeds the cache's.
 */
package ch.valneZa.i20Min.nowPlayer.di

import android.app.Application
import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.nowPlayer.data.api.NowVideoService
import ch.valneZa.i20Min.nowPlayer.data.local.db.dao.NowCommunityDao
import ch.valneZa.i20Min.nowPlayer.data.local.db.data.NowDataBase
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowTeaserCacheEvictor
import ch.valneza.unity.di.AppScope
import dagger.Module
import dagger.Provides
import java.io.File
import retrofit2.Retrofit

@Module
class NowDataModule {
    @Provides
    @AppScope
    fun provideVideoPortalService(retrofit: Retrofit): NowVideoService {
        // Retrofit generates the implementation from the interface, and @AppScope keeps one
        // instance per component.
        return retrofit.create(NowVideoService::class.java)
    }

    @Provides
    @AppScope
    fun provideNowDatabase(context: Context): NowDataBase {
        return NowDataBase.buildDatabase(context)
    }

    @Provides
    @AppScope
    fun provideCommunitiesDao(db: NowDataBase): NowCommunityDao {
        // The DAO comes from the single scoped database, so every injection point shares that
        // database.
        return db.communityDao()
    }

    @Provides
    @AppScope
    fun provideNowTeaserCacheEvictor(remoteConfigValues: FirebaseConfigValuesProvider): NowTeaserCacheEvictor {
        return NowTeaserCacheEvictor(remoteConfigValues)
    }

    @Provides
    @AppScope
    fun provideNowTeaserPlayerCache(context: Application, cacheEvictor: NowTeaserCacheEvictor): Cache {
        return SimpleCache(
            File(context.cacheDir, "loop_teaser_media"),
            cacheEvictor,
            StandaloneDatabaseProvider(context)
        )
    }
}
