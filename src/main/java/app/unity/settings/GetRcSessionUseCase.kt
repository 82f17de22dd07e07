package app.unity.settings

/** The login settings of remote config, as the login and avatar screens receive them. */
class GetRcSessionUseCase
