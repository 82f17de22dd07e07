package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config "performance optimizations": preloading of embeds, DFP and hybrid ads on the front. */
data class PerformanceOptimizationsConfig(
    @SerializedName("embeds") val embeds: LoadingPerformanceOptimizationConfig? = null,
    @SerializedName("dfp_front") val dfpAds: LoadingPerformanceOptimizationConfig? = null,
    @SerializedName("hybrid_front") val hybridAds: LoadingPerformanceOptimizationConfig? = null,
)

/** One preloading section: whether it runs and how many items it preloads at start. */
data class LoadingPerformanceOptimizationConfig(
    @SerializedName("preload_enabled") val isPreloadEnabled: Boolean = false,
    @SerializedName("startup_preload_amount") val startupPreloadAmount: Int = 0,
)
