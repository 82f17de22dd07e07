package ch.valneza.tmn.data.api

/** Retrofit service of the author pages' back end, on the API base URL of the app's settings (app.network.di.NetworkModule). */
interface AuthorDetailsService
