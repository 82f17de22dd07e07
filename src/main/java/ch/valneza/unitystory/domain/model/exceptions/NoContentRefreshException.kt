package ch.valneza.unitystory.domain.model.exceptions

/**
 * A content refresh of a story found nothing new.
 */
class NoContentRefreshException : Exception("No new content")
