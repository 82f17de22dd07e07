package com.welredor.android.lookalike.api

import com.welredor.android.engine.model.LookalikeData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

/** The SDK's lookalike models, served per workspace from the CDN. */
interface LookalikeDataApi {
    @GET("lookalike/{workspaceId}")
    fun lookalikeData(@Path("workspaceId") workspaceId: String): Single<LookalikeData>
}
