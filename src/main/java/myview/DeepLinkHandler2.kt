/*
 * Observer for deep-link URLs that hands each one to the fragment's navigator.
 */
package myview

class DeepLinkHandler2(private val fragment: MyViewFragment): (String) -> Unit{

    override fun invoke(deepLinkUrl: String){
        fragment.tmNavigator.dispatchDeepLink(deepLinkUrl)
    }
}
