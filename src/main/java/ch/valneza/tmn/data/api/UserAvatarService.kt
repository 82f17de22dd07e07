package ch.valneza.tmn.data.api

/** Retrofit service of the user avatars' back end, on the API base URL of the app's settings (app.network.di.NetworkModule). */
interface UserAvatarService
