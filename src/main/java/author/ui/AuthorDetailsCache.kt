/*
 * Mutable holder pairing author details with an email, both null until assigned.
 */
package author.ui

import ch.valneza.tmn.data.models.network.AuthorDetails

data class AuthorDetailsCache(
    var details: AuthorDetails? = null,
    var email: String? = null,
)
