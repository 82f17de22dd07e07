/*
 * Clears a workspace's stored data without a running SDK instance. It builds its own Moshi and
 * config store and looks up the workspace's saved config. If that config yields a database name,
 * it empties and closes that Room database, clears the engine storage kept under the same name and
 * then stores null for the workspace's config entry.
 */
package app.analytics

import android.content.Context
import androidx.room.Room
import app.dateformat.DoubleWholeNumberFactory
import app.dateformat.EitherAdapterFactory
import app.dateformat.PairAdapterFactory
import app.reporting.BaseErrorReporter as ErrorReporter
import app.sdk.engine.ConfigStorage
import app.sdk.engine.EngineImpl
import app.sdk.engine.EngineStorage
import com.welredor.android.common.moshi.CRDTStateAdapter
import com.welredor.android.common.moshi.DateAdapter
import com.welredor.android.common.moshi.PlatformAdapter
import com.welredor.android.common.moshi.QueryStateAdapter
import com.welredor.android.common.moshi.QueryStatesAdapter
import com.welredor.android.common.room.WelredorDb
import com.welredor.android.config.api.model.SdkConfiguration
import com.squareup.moshi.Moshi
import d7.toOption
import java.util.UUID
import kotlin.DeprecationLevel

/**
 * Config store backed by EngineStorage named "configs", typed for SdkConfiguration and cast to
 * ConfigStorage.
 */
private fun createConfigRepositoryAdapter(context: Context, moshi: Moshi, errorReporter: ErrorReporter): ConfigStorage {
    return EngineImpl(
        EngineStorage(
            "configs",
            context,
            moshi),
        moshi,
        errorReporter
    ).adapter(SdkConfiguration::class.java) as ConfigStorage
}

private fun createDatabase(context: Context, databaseName: String): WelredorDb {
    return with(Room.databaseBuilder(context, WelredorDb::class.java, "$databaseName.db")) {
        // Upgrades from version 1 drop the data instead of migrating, other upgrades rely on the
        // four listed migrations, and a downgrade also drops the data.
        fallbackToDestructiveMigrationFrom(1)
        addMigrations(WelredorDb.d, WelredorDb.e, WelredorDb.f, WelredorDb.g)
        fallbackToDestructiveMigrationOnDowngrade()
        build()
    }
}

/**
 * Each call builds a new Moshi instance with these custom adapters and factories.
 */
private fun createMoshi(): Moshi =
    Moshi.Builder().apply {
        add(EitherAdapterFactory)
        add(PairAdapterFactory)
        add(DoubleWholeNumberFactory)
        add(DateAdapter)
        add(PlatformAdapter)
        add(CRDTStateAdapter)
        add(QueryStateAdapter)
        add(QueryStatesAdapter)
    }.build()

@Suppress("DEPRECATION")
@Deprecated(
    message = "Can cause database issues. Use welredor.clearPersistentData() instance method instead",
    level = DeprecationLevel.WARNING
)
fun clearPersistentDataOfWorkspace(context: Context, workspaceId: UUID) {
    val workSpaceString = workspaceId.toString()
    val errorReporter = NoOpErrorReporter()
    val moshi = createMoshi()
    val configRepository = createConfigRepositoryAdapter(context, moshi, errorReporter)
    // If no config is stored for the id, or the config yields no name, databaseName is null and
    // nothing is cleared.
    val databaseName: String? = when (val config = configRepository[workSpaceString].toOption()) {
        is d7.n1_2 -> null
        is d7.v1_2 -> d7.v1_2(config.a.a_5).orNull()
    }

    if (databaseName != null) {
        val database = createDatabase(context, databaseName)

        // The database is closed even if clearAllTables throws, but the exception still propagates
        // and skips the storage and config steps.
        try {
            database.clearAllTables()
        } finally {
            database.close()
        }

        // The config entry is cleared last, after both stores named by databaseName.
        EngineStorage<WorkspaceConfiguration>(databaseName, context, moshi).clear()
        configRepository.store(workSpaceString, null)
    }
}
