/*
 * Reads a text asset file through a Flow. Each successful read is kept in an in-memory map per
 * manager, so later collections for the same name skip the asset read.
 */
package ch.valneza.unitysdk.data.local.assets

import android.content.Context
import ch.valneza.unitysdk.misc.extensions.getStringFromAssets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssetsDataManager(private val context: Context) {
    private val cache = mutableMapOf<String, String>()

    fun getStringAssetFromFlow(fileName: String): Flow<String?> = flow {
        if (!cache.containsKey(fileName)) {
            context.getStringFromAssets(fileName)?.let {
                cache[fileName] = it
            }
        }
        // Emits null when the read gave null. That case is not cached, so the next collection
        // tries the read again.
        emit(cache[fileName])
    }
}
