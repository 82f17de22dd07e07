// Stand-in for the Flutter path-provider plugin's host API (shrunk to e_2) and its error wrapper
// (a_2), which PermissionResultHandler's message branch calls; the plugin can't be had here.
package io.flutter.plugins.pathprovider

interface e_2 {
    fun getExternalStoragePath(): String?
}

object a_2 {
    /** The reply of a failed call: the error's class, its message and no details. */
    @JvmStatic
    fun a(exception: Throwable): ArrayList<Any?> = arrayListOf(exception.javaClass.simpleName, exception.toString(), null)
}
