package ch.valneza.tmn.data.models

import android.os.Bundle

/** A request to open the channel [categoryId], with the arguments in [bundle] for its page. */
data class OpenCategoryModel(
    val categoryId: String? = null,
    val bundle: Bundle? = null
)
