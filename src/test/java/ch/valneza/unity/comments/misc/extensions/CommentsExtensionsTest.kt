package ch.valneza.unity.comments.misc.extensions

import ch.valneza.unity.comments.data.model.CommentHistoryModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test

class CommentsExtensionsTest {
    private val gson = Gson()

    private fun comment(userReaction: String?, vararg counts: Pair<String, Int>) = CommentHistoryModel.UserComment(
        id = "c1", body = "text", createdAt = null, authorNickname = "ana", authorAvatar = null, isAuthor = true,
        reactions = JsonObject().apply { counts.forEach { (key, count) -> addProperty(key, count) } },
        userReaction = userReaction, repliesCount = 0, replies = null,
        article = CommentHistoryModel.ArticleHeader("a1", "title", null, true)
    )

    @Test
    fun theStoredReactionIsTheUsersAndCountsOnceWhenTheBackEndDoesntHaveItYet() {
        val fresh = comment(null, "like" to 3).apply { updateUserReaction(gson, "wow") }
        assertEquals("wow", fresh.userReaction)
        assertEquals(mapOf("like" to "3", "wow" to "1"), fresh.reactions.serializeToStringMap(gson))

        val counted = comment(null, "like" to 3).apply { updateUserReaction(gson, "like") }
        assertEquals(mapOf("like" to "3"), counted.reactions.serializeToStringMap(gson))

        val none = comment("like", "like" to 3).apply { updateUserReaction(gson, null) }
        assertEquals(null, none.userReaction)
        assertEquals(mapOf("like" to "3"), none.reactions.serializeToStringMap(gson))
    }
}
