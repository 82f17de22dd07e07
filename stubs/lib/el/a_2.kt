// Stand-in for the audio-ad SDK's stream manager configuration and its builder (shrunk to el.a_2
// and el.a_2.a_3 in the app's build), which no registry here serves.
package el

import com.obleno.common.AdPlayer

class a_2(@JvmField val a: AdPlayer?) {
    class a_3 {
        @JvmField
        var a: AdPlayer? = null

        fun build(): a_2 = a_2(a)
    }
}
