package com.welredor.android.common.room

import androidx.room.Database
import androidx.room.RoomDatabase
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
@Database(entities = [EventEntity::class, AliasEntity::class, ThirdPartyDataUsageEntity::class, MetricEntity::class, MetricContextEntity::class], version = 6)
abstract class WelredorDb : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun aliasDao(): AliasDao
    abstract fun tpdUsageDao(): UsageInsertPolicy
    abstract fun metricDao(): MetricDao
    abstract fun errorDao(): ErrorDao
}
