package ch.valneza.tmn.data.repositories.exceptions

/** A user back end refused the request because the user's login is not (or no longer) valid. */
class UnauthorizedException(message: String? = null) : Exception(message)
