package thirdparty

class CacheFallbackOnError(
    private val owner: ThirdPartyDataSource,
    private val aliases: Map<String, String>
) : (Throwable) -> Any {
    /**
     * Every error type leads to the same cache read for these aliases.
     */
    override fun invoke(p1: Throwable): Any = owner.getFromCache(aliases)
}
