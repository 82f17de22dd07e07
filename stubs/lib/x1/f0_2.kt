// Stand-in for the emoji library's font-request metadata loader (shrunk to x1.f0_2), as
// DispatchRunnable's font branch calls it: the real one (FontRequestEmojiCompatConfig's
// FontRequestMetadataLoader) is package-private and keeps these members private.
package x1

import android.content.Context
import android.net.Uri
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig

abstract class f0_2(@JvmField val a: Context, @JvmField val c: FontRequestEmojiCompatConfig.FontProviderHelper) {
    @JvmField val d = Any()
    @JvmField var i: EmojiCompat.MetadataRepoLoaderCallback? = null
    @JvmField var h: FontRequestEmojiCompatConfig.RetryPolicy? = null
    abstract fun c(): FontsContractCompat.FontInfo
    abstract fun d(uri: Uri, delayMs: Long)
    abstract fun a()
}
