package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.UnityService

/** The slideshows' data: they are loaded through the content back end's [service]. */
class ArticleSlideshowRepository(val service: UnityService)
