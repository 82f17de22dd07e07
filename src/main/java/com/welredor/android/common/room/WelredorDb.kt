package com.welredor.android.common.room

import androidx.room.Database
import androidx.room.RoomDatabase
import app.event.db.EventDao
import com.welredor.android.event.db.model.EventEntity

/** The SDK's Room database; its schema lives in app.db.callback.DatabaseSchemaCallback. */
@Database(entities = [EventEntity::class], version = 6)
abstract class WelredorDb : RoomDatabase() {
    abstract fun eventDao(): EventDao
}
