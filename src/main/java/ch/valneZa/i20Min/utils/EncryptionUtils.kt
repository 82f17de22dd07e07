package ch.valneZa.i20Min.utils

import javax.inject.Inject

/** The app's encryption helper, which CoordinatesManager is given. */
class EncryptionUtils @Inject constructor()
