package ch.valneza.tmn.data.api

/**
 * Retrofit service of the back end for the user accounts, built in app.network.di.NetworkModule. The app's
 * code calls none of its requests, so it declares none.
 */
interface UserService
