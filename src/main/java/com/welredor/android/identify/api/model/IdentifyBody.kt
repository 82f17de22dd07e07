/*
 * The identify request: a user id and the aliases sent with it.
 */
package com.welredor.android.identify.api.model

data class IdentifyBody(val userId: String, val aliases: List<AliasIdentity>)
