/*
 * Turns the community user stacks from the URL provider into album list items. It fetches those
 * users' albums from the repository and maps each album to its id, its name, a cover image URL and
 * an album link built from one base album URL.
 */
package ch.valneZa.i20Min.leserbuilder.domain

import ch.valneZa.i20Min.leserbuilder.data.misc.LeserBuilderUrlProvider
import ch.valneZa.i20Min.leserbuilder.data.repository.LeserbuilderRepository
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel

import javax.inject.Inject

class UserStacksUseCase @Inject constructor(
    private val leserRepository: LeserbuilderRepository,
    private val urlProvider: LeserBuilderUrlProvider
) {

    suspend fun getData(): List<ValsaniaAlbumItemModel> {
        val communityUsers = urlProvider.getUserStacks()
        // A null or empty user list skips the repository call and yields an empty list.
        if (communityUsers.isNullOrEmpty()) return listOf()
        // Read once, so every album link is built from the same base.
        val albumBaseUrl = urlProvider.getAlbumUrl()

        val result = mutableListOf<ValsaniaAlbumItemModel>()

        // A null album list from the repository also ends in an empty result.
        leserRepository.getCommunityAlbums(communityUsers)?.forEach { album ->
            result.add(
                ValsaniaAlbumItemModel(
                    id = album.id,
                    title = album.attributes?.name,
                    // falls back to the thumbnail when the medium asset has no url
                    thumbUrl = album.attributes?.coverImage?.assets?.firstOrNull { it.size == "medium" }?.url
                        .takeUnless { it.isNullOrEmpty() }
                        ?: album.attributes?.coverImage?.assets?.firstOrNull { it.size == "thumbnail" }?.url,
                    albumUrl = urlProvider.getAlbumUrl(albumBaseUrl, album.id)
                )
            )
        }

        return result
    }
}
