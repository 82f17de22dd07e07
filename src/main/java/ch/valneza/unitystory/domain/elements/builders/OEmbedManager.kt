package ch.valneza.unitystory.domain.elements.builders

import javax.inject.Inject

/**
 * The story component's one manager of a story's oEmbed elements (embedded posts of other
 * sites). The story screen hands it to its page scripts.
 */
class OEmbedManager @Inject constructor()
