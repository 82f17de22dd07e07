/*
 * Forwards each connectivity change as a boolean to the root Flutter channel.
 */
package myview

class ReachabilityHandler(private val fragment: MyViewFragment): (Boolean) -> Unit{

    override fun invoke(connected: Boolean){
        fragment.invokeOnChannel("com.yourcompany.20Min2019", MyViewFragment.CONNECTION_STATE_CHANGED, connected)
    }
}
