// Stand-in for the typeface utility (shrunk to w0.p_2) that maps a font file into memory, as
// DispatchRunnable calls it; no registry serves this shrunken name.
package w0

import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import java.nio.ByteBuffer
import java.nio.channels.FileChannel

object p_2 {
    @JvmStatic
    fun mmap(context: Context, cancel: CancellationSignal?, uri: Uri): ByteBuffer? =
        context.contentResolver.openFileDescriptor(uri, "r", cancel)?.use { pfd ->
            java.io.FileInputStream(pfd.fileDescriptor).channel.let { it.map(FileChannel.MapMode.READ_ONLY, 0, it.size()) }
        }
}
