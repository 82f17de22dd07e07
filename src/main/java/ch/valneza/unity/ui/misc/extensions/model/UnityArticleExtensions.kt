package ch.valneza.unity.ui.misc.extensions.model

import ch.valneza.unity.sdk.model.data.UnityArticle

/** A loaded article is a video article when its type starts with "video", as a video teaser's does. */
fun UnityArticle?.isVideo(): Boolean = this?.type?.startsWith("video") == true
