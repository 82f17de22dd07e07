/*
 * Forwards each community action on an article (comment, rate, share) to the repository, which
 * reports the resulting NowCommunityDTO, or null, through the caller's callback. get returns the
 * same DTO by suspending instead, and deleteOld goes straight to the repository.
 */
package ch.valneZa.i20Min.nowPlayer.domain.usecase

import ch.valneZa.i20Min.nowPlayer.data.local.db.model.NowCommunityDTO
import ch.valneZa.i20Min.nowPlayer.data.local.repository.NowCommunityRepository

import javax.inject.Inject

class NowCommunityUseCase @Inject constructor(private val repository: NowCommunityRepository) {
    fun comment(articleId: String, onFinished: (NowCommunityDTO?) -> Unit) {
        repository.onCommentAction(articleId, onFinished)
    }

    fun rate(articleId: String, onFinished: (NowCommunityDTO?) -> Unit) {
        repository.onRateAction(articleId, onFinished)
    }

    fun share(articleId: String, onFinished: (NowCommunityDTO?) -> Unit) {
        repository.onShareAction(articleId, onFinished)
    }

    fun deleteOld() {
        repository.deleteOld()
    }

    suspend fun get(articleId: String): NowCommunityDTO? {
        return repository.get(articleId)
    }
}
