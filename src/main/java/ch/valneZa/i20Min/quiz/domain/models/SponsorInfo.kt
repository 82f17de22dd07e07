package ch.valneZa.i20Min.quiz.domain.models

import android.net.Uri

/** The sponsor's title and the local uri of one of its images. */
data class SponsorInfo(val title: String?, val imageUri: Uri?)
