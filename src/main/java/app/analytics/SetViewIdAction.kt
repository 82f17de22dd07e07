/*
 * A queued function that sets the fixed view id on the core's client context recorder.
 */
package app.analytics

internal class SetViewIdAction(val viewId: String) : (SdkCore) -> Unit {
    override fun invoke(core: SdkCore) {
        core.clientContextRecorder.setViewId(viewId)
    }
}
