package app.analytics

internal class EngineFactory(val owner: SdkCore) : Function0<SdkEngine> {
    /**
     * Each call builds a new engine bound to the same owner; nothing is cached.
     */
    override fun invoke(): SdkEngine {
        return SdkEngine(owner)
    }
}
