package ch.valneZa.i20Min.base.firebase.model

import com.google.gson.annotations.SerializedName

/** Remote config "performance optimizations": preloading of embeds, DFP and hybrid ads on the front, and the shared RecyclerView pool. */
data class PerformanceOptimizationsConfig(
    @SerializedName("embeds") val embeds: LoadingPerformanceOptimizationConfig? = null,
    @SerializedName("dfp_front") val dfpAds: LoadingPerformanceOptimizationConfig? = null,
    @SerializedName("hybrid_front") val hybridAds: LoadingPerformanceOptimizationConfig? = null,
    /** Whether the feeds share one RecyclerView pool that is filled in the background at start. */
    @SerializedName("global_rv_pool_active") val isGlobalRVPoolActive: Boolean? = null,
)

/** One preloading section: whether it runs and how many items it preloads at start. */
data class LoadingPerformanceOptimizationConfig(
    @SerializedName("preload_enabled") val isPreloadEnabled: Boolean = false,
    @SerializedName("startup_preload_amount") val startupPreloadAmount: Int = 0,
)
