package thirdparty

import java.util.concurrent.Callable

/** The data stored for these aliases (ThirdPartyDataSource.getFromCache); data stored for other aliases counts as none. */
internal class Headers(private val owner: ThirdPartyDataSource, private val aliases: Map<String, String>) :
    Callable<Map<String, List<String>>> {
    override fun call() = owner.repository.get()?.takeIf { it.first == aliases }?.second ?: emptyMap()
}
