package ch.valneza.unity.push

/** Implemented by an application that wants to see received pushes before the push library. */
interface RemoteMessageInterceptorProvider {
    fun provideRemoteMessagesInterceptor(): RemoteMessagesInterceptor
}
