package ch.valneza.tmn.data.models.network

/** Where a feed teaser came from, as the teaser's recommendedEngine names it. */
enum class RecommendedEngine(val type: String) {
    EDITORIAL("editorial"),
    MOST_CONSUMED("mostConsumed"),
    G_RECOMMENDER("gRecommender"),
}
