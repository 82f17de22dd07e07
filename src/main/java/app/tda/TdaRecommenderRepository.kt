package app.tda

import ch.valneza.tmn.data.api.TdaRecommenderService

/**
 * The recommender back end's repository, over its Retrofit service. The front's recommender use
 * case (CommunityViewModel) holds it; the compiled callers ask it for nothing yet, so it offers
 * nothing more.
 */
class TdaRecommenderRepository(private val service: TdaRecommenderService)
