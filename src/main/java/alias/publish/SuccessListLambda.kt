/*
 * Maps any list to ExpiryMapping.Success without reading the list's contents.
 */
package alias.publish

internal object SuccessListLambda : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val list = p1 as List<*>
        return ExpiryMapping.Success
    }
}
