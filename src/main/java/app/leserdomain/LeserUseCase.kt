package app.leserdomain

import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads the readers' photo albums (the community albums) for the readers' pictures page, through
 * [loadAlbums] (the user-stacks use case's getData).
 */
class LeserUseCase(
    private val loadAlbums: suspend () -> List<ValsaniaAlbumItemModel>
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
}
