package app.leserdomain

import androidx.paging.toLiveData
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneZa.i20Min.ui.front.viewholders.MultiActionCallback
import ch.valneza.unitysdk.data.repository.util.Listing
import ch.valneza.unitysdk.data.repository.util.Resource
import datasource.PhotoAlbumDataSource
import datasource.PhotoAlbumDataSourceFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the readers' photo albums (the community albums) for the readers' pictures page, through
 * [loadAlbums] (the user-stacks use case's getData), and an album's photos through [loadPhotos]
 * (their image addresses by album id).
 */
class LeserUseCase(
    private val loadAlbums: suspend () -> List<ValsaniaAlbumItemModel>,
    private val loadPhotos: suspend (String) -> List<String>?
) {
    /** Loading first, then the albums, or the error that stopped the load. */
    fun getAlbums(): Flow<Resource<List<ValsaniaAlbumItemModel>>> = flow {
        emit(Resource.loading())
        val result = try {
            Resource.success(loadAlbums())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e)
        }
        emit(result)
    }

    /** The photos of album [albumId], loaded in [scope]; refreshing loads them again. */
    fun getPhotos(albumId: String, scope: CoroutineScope): Listing<Any> {
        val factory = PhotoAlbumDataSourceFactory { PhotoAlbumDataSource(scope) { loadPhotos(albumId) } }
        val refresh = MultiActionCallback(factory, 2)
        return Listing(factory.toLiveData(PAGE_SIZE), factory.networkState, factory.networkState, { refresh(it) }, {})
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
