/*
 * Delegates each call to SdkSetup.createMoshi and returns the result, typed only as Any?.
 */
package app.analytics

object DefaultStateFactory : () -> Any? {
    override fun invoke(): Any? {
        return SdkSetup.createMoshi()
    }
}
