// Stand-in for the in-read ad SDK (tv.melsadex.sdk): the view the SDK has placed in a container to
// see whether an ad slot is on screen.
package tv.melsadex.sdk

import android.content.Context
import android.view.View

class AdOpportunityTrackerView(context: Context) : View(context)
