/*
 * Lets a caller bind to a service and block on connectedLatch until the system answers; binder
 * holds the received IBinder, or stays null after a null binding.
 */
package app.async

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

class BinderConnection : ServiceConnection {

    var binder: IBinder? = null
    val connectedLatch = CountDownLatch(1)

    override fun onNullBinding(name: ComponentName) {
        connectedLatch.countDown()
    }

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        this.binder = serviceBinder
        connectedLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }

}
