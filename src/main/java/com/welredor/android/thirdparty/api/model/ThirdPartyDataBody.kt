package com.welredor.android.thirdparty.api.model

/** The user's aliases (identity per alias tag) whose third-party segments are asked for. */
data class ThirdPartyDataBody(val aliases: Map<String, String>)
