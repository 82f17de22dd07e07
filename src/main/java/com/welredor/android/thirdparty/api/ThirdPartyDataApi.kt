package com.welredor.android.thirdparty.api

import com.welredor.android.thirdparty.api.model.ThirdPartyDataUsageBody
import io.reactivex.Completable
import io.reactivex.Single
import com.welredor.android.thirdparty.api.model.ThirdPartyDataBody
import retrofit2.http.Body
import retrofit2.http.POST

/** The SDK API's third-party data calls. */
interface ThirdPartyDataApi {
    /** Reports which third-party segments a user had at a time. */
    @POST("thirdparty/usage")
    fun reportUsage(@Body body: ThirdPartyDataUsageBody): Completable

    /** The third-party segments, values per data provider, of the user's aliases. */
    @POST("thirdparty")
    fun getData(@Body body: ThirdPartyDataBody): Single<Map<String, List<String>>>
}
