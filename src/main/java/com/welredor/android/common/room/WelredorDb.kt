/*
 * Declares the SDK's Room database at schema version 7, with its five DAO accessors and one
 * migration from version 6.
 */
package com.welredor.android.common.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity
import com.welredor.android.identify.db.model.AliasEntity
import db.AliasDao
import app.usage.db.UsageInsertPolicy
import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import com.welredor.android.metrics.db.model.MetricContextEntity
import com.welredor.android.metrics.db.model.MetricEntity
import app.sdk.storage.MetricDao
import errorreporting.db.ErrorDao

/** The SDK's Room database; its schema lives in app.db.callback.DatabaseSchemaCallback. */
@Database(entities = [EventEntity::class, AliasEntity::class, ThirdPartyDataUsageEntity::class, MetricEntity::class, MetricContextEntity::class], version = 7)
abstract class WelredorDb : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun aliasDao(): AliasDao
    abstract fun tpdUsageDao(): UsageInsertPolicy
    abstract fun metricDao(): MetricDao
    abstract fun errorDao(): ErrorDao

    companion object {
        /** Version 7 adds the events' mode; events stored before count as handed to the engine. */
        val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) =
                db.execSQL("ALTER TABLE `events` ADD COLUMN `mode` TEXT NOT NULL DEFAULT 'RECEIVED'")
        }
    }
}
