/*
 * Callback that receives an activity's updated window layout information.
 */
package app.windowlayout;

import android.app.Activity;

import windowinfo.WindowLayoutInfo;

public interface WindowLayoutListener {
  public void onWindowLayoutChanged(Activity activity, WindowLayoutInfo layoutInfo);
}
