// Stand-in for the font library's fetched font result (shrunk to e1.n_2): its uri and status, as
// DispatchRunnable reads them; no registry serves this shrunken name.
package e1

import android.net.Uri

class n_2(@JvmField val a: Uri, @JvmField val e: Int)
