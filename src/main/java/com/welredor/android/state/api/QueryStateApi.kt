package com.welredor.android.state.api

import com.welredor.android.state.api.model.StateBody
import com.welredor.android.state.api.model.StateResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QueryStateApi {
    /**
     * Sends the delta of a user's query states (JSON) against the server state of stateHash; with
     * reset the server drops what it held first. Answers the server's new state.
     */
    @PUT("states/{userId}")
    suspend fun synchroniseQueryState(
        @Path("userId") userId: String,
        @Query("stateHash") stateHash: Long,
        @Body state: RequestBody,
        @Query("reset") reset: Boolean,
    ): StateResponse

    /** Posts the state migrated from the legacy engine for a user. */
    @POST("states/legacy")
    fun synchroniseLegacyState(@Body body: StateBody, @Query("reset") reset: Boolean): Single<StateResponse>
}
