package app.windowing

// The provider is usable only if its getter is public and returns the extensions type
class WindowExtensionsCheck(private val host: b6.c_2) : () -> Boolean {
    override fun invoke(): Boolean {
        val getWindowExtensionsMethod =
            host.windowExtensionsProviderClass.getDeclaredMethod("getWindowExtensions")
        val wrongReturnAndVisibility =
            !k6.b_2.doesReturn(getWindowExtensionsMethod, host.windowExtensionsClass) || !k6.b_2.isPublic(getWindowExtensionsMethod)

        return !wrongReturnAndVisibility
    }
}
