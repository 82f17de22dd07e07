package ch.valneza.tmn.data.api

/** Retrofit service of the home-screen widget's back end, on the API base URL of the app's settings (app.network.di.NetworkModule). */
interface WidgetService
