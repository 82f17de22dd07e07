package app.leserdomain

import ch.valneZa.i20Min.leserbuilder.domain.UserStacksUseCase
import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Loads the readers' photo albums (the community albums) for the readers' pictures page. */
class LeserUseCase @Inject constructor(
    private val userStacksUseCase: UserStacksUseCase
) {
    /** Loading first, then the albums, or the error that stopped the load. */
    fun getAlbums(): Flow<Resource<List<ValsaniaAlbumItemModel>>> = flow {
        emit(Resource.loading())
        val result = try {
            Resource.success(userStacksUseCase.getData())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Resource.error(e)
        }
        emit(result)
    }
}
