package ch.valneZa.i20Min.quiz.domain.models

/** What the end screen shares: the subject, an optional body and the quiz link. */
data class ShareInformation(val subject: String?, val body: String?, val url: String?)
