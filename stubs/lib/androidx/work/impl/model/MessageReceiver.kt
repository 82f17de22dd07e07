// Stand-in for the message receiver that MultiActionFunction's last branch calls (shrunk into
// androidx.work.impl.model in the app's build; no library served here has it): takes one message map.
package androidx.work.impl.model

interface MessageReceiver {
    fun onMessage(message: HashMap<String, Any?>)
}
