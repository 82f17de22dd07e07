package ch.valneZa.i20Min.leserbuilder.data.misc

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Where the front's readers' photo stacks come from, in remote config: the community users whose
 * albums it shows ("leserbuilder_user_stacks", comma-separated) and the base of the albums' web
 * pages ("leserbuilder_album_url").
 */
class LeserBuilderUrlProvider(private val remoteConfig: FirebaseRemoteConfig) {

    fun getUserStacks(): List<String> =
        remoteConfig.getString("leserbuilder_user_stacks").split(',').map { it.trim() }.filter { it.isNotEmpty() }

    fun getAlbumUrl(): String? = remoteConfig.getString("leserbuilder_album_url").takeIf { it.isNotEmpty() }

    /** The page of album [albumId] under [baseUrl]; null without either. */
    fun getAlbumUrl(baseUrl: String?, albumId: String?): String? =
        if (baseUrl.isNullOrEmpty() || albumId.isNullOrEmpty()) null else baseUrl.trimEnd('/') + "/" + albumId
}
