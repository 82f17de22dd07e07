package com.welredor.android.engine.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ScriptApi {
    /** The query engine's script (a JSON project definition) for the workspace, as text. */
    @GET("script/{workspaceId}")
    fun getNativeStateSyncJson(@Path("workspaceId") workspaceId: String): Single<String>
}
