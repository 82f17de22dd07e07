/*
 * Keeps followed author names in a private preferences file and mirrors them in live data. Follow
 * and unfollow build a new set, save it and then publish it.
 */
package author

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The authors the user follows, by name, kept in the app's preferences. */
class AuthorsViewModel(application: Application) : AndroidViewModel(application) {
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    /**
     * Read once at construction; a missing key yields an empty set.
     */
    private val _followedAuthors = MutableLiveData(preferences.getStringSet(KEY_FOLLOWED, emptySet()).orEmpty())
    val followedAuthors: LiveData<Set<String>> get() = _followedAuthors

    fun isFollowed(name: String): Boolean = _followedAuthors.value.orEmpty().contains(name)

    fun followAuthor(name: String) = update(_followedAuthors.value.orEmpty() + name)

    fun unfollowAuthor(name: String) = update(_followedAuthors.value.orEmpty() - name)

    /**
     * apply saves asynchronously, while setValue needs the main thread. Adding a name already
     * present, or removing an absent one, rewrites an unchanged set.
     */
    private fun update(names: Set<String>) {
        preferences.edit().putStringSet(KEY_FOLLOWED, names).apply()
        _followedAuthors.value = names
    }

    private companion object {
        const val PREFERENCES = "followed_authors"
        const val KEY_FOLLOWED = "names"
    }
}
