package ch.valneza.unity.comments.misc.extensions

import android.content.ContentResolver
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.valneza.tmn.data.models.network.ProfileAvatar
import ch.valneza.unity.comments.data.model.CommentHistoryModel
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import com.google.gson.Gson
import com.google.gson.JsonObject

/** Each reaction of the counts object with its count as text ({"like": 3} gives like -> "3"). */
fun JsonObject?.serializeToStringMap(gson: Gson): Map<String, String> =
    this?.entrySet()?.associate { (key, value) ->
        key to if (value.isJsonPrimitive) value.asString else gson.toJson(value)
    }.orEmpty()

/**
 * Sets the user's own reaction as the device stored it. The counts include it: a reaction the
 * back end doesn't count yet gets one more.
 */
fun CommentHistoryModel.UserComment.updateUserReaction(gson: Gson, reactionId: String?) {
    if (!reactionId.isNullOrEmpty() && reactionId != userReaction) {
        val counts = reactions?.deepCopy() ?: JsonObject()
        if (userReaction.isNullOrEmpty() && !counts.has(reactionId)) counts.addProperty(reactionId, 1)
        reactions = gson.fromJson(gson.toJson(counts), JsonObject::class.java)
    }
    userReaction = reactionId
}

/** The avatar's URL, or the app's default avatar when the commenter has none. */
fun String?.getAvatarUrlWithDefaultHolder(context: Context): String =
    this?.takeIf { it.isNotBlank() }
        ?: "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/drawable/p3_default_avatar"

/** The avatar picture for the context's theme: the dark one in dark mode, else the light one. */
fun ProfileAvatar?.getAvatarUrl(context: Context): String? =
    if (context.isDarkMode()) this?.dark else this?.light

/** A value made of the latest values of [first] and [second], again whenever either changes. */
fun <A, B, R> combineWith(first: LiveData<A>, second: LiveData<B>, block: (A?, B?) -> R): LiveData<R> =
    MediatorLiveData<R>().apply {
        addSource(first) { value = block(it, second.value) }
        addSource(second) { value = block(first.value, it) }
    }

/** A JSON object of reaction counts as a map ({"like": 3} gives like -> "3"); null when it isn't one. */
fun String?.toJsonMap(gson: Gson): Map<String, String?>? {
    if (this.isNullOrEmpty()) return null
    return runCatching { gson.fromJson(this, JsonObject::class.java).serializeToStringMap(gson) }.getOrNull()
}
