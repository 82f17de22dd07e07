package app.unity.settings

/** The session carried by a login link, as the login screens receive it. */
class GetUriSessionUseCase
