package com.welredor.android.classificationmodels.api.model

import com.squareup.moshi.JsonClass

/** The user's cohorts sent to the classification-models endpoint. */
@JsonClass(generateAdapter = true)
data class ClmSegmentationRequest(
    val userId: String,
    val userCohorts: List<Int>,
)
