package com.welredor.android.internal.errorreporting.db.model

import app.clientinfo.Platform
import java.util.Date

/**
 * One row of the errors table: an error of the SDK kept until it is published to the errors API.
 * id 0 lets the database assign the row id.
 */
class ErrorEntity(
    @JvmField val id: Long = 0,
    @JvmField val platform: Platform,
    @JvmField val sdkVersion: String,
    @JvmField val qlRuntimeVersion: String?,
    @JvmField val welredorJavascriptVersion: String?,
    @JvmField val timeStamp: Date,
    @JvmField val userId: String?,
    @JvmField val errorMessage: String?,
    @JvmField val stackTrace: String?,
    @JvmField val additionDetails: String?,
    @JvmField val hostApp: HostApp?,
    @JvmField val device: String?,
    @JvmField val isPublished: Boolean = false,
)

/** The app the SDK runs in. */
data class HostApp(val id: String?, val version: String?)
