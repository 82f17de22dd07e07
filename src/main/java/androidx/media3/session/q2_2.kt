/*
 * Acts as a session call that seeks forward, and as a tab configurer that labels each tab from the
 * pager adapter.
 */
package androidx.media3.session

import android.os.RemoteException
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneZa.i20Min.video.ui.base.CategoryPagerAdapter
import com.google.android.material.tabs.TabLayout

public class q2_2(
    @JvmField public val target: Any
) : c6_2, com.google.android.material.tabs.e_2 {

    @Throws(RemoteException::class)
    override fun b(session: g0_2, sequence: Int) {
        session.seekForward((target as j6_2).c, sequence)
    }

    override fun onConfigureTab(tab: TabLayout.a_2, position: Int) {
        val initialPage = BaseVideoFragment.initialPage
        // Each tab's text is the adapter's page title at the same position.
        tab.setText((target as CategoryPagerAdapter).getPageTitle(position))
    }
}
