package ch.valneza.tmn.data.api

/**
 * Retrofit service of the back end for the statistics of the signed-in user, built in app.network.di.NetworkModule. The app's
 * code calls none of its requests yet, so it declares none.
 */
interface UserStatisticService
