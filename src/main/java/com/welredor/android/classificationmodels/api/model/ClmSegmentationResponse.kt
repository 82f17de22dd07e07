/*
 * Holds three string lists; generateAdapter asks Moshi to generate its adapter.
 */
package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ClmSegmentationResponse(

    val cohorts: List<String>,

    val gam: List<String>,

    val xandrSsp: List<String>,
)
