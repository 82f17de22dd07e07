/*
 * Dialog button listener that dismisses the dialog and then moves the video fragment's nav
 * controller up one destination, provided the fragment is attached and its activity is not
 * finishing.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.FragmentKt;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

public final class NavigateUpOnClickListener implements DialogInterface.OnClickListener {
    public final UnityVideoViewFragment fragment;

    public NavigateUpOnClickListener(UnityVideoViewFragment unityVideoViewFragment) {
        this.fragment = unityVideoViewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Fragment host = this.fragment;
        try {
            // Dismissal comes first, so the dialog closes even when navigation is skipped.
            dialogInterface.dismiss();
            // Only navigate back while the fragment is still attached to a live activity
            if (host.isAdded()) {
                Activity activity = host.getActivity();
                if (activity != null && !activity.isFinishing()) {
                    FragmentKt.findNavController(host).navigateUp();
                }
            }
        } catch (Throwable e) {
            // Any failure, including one from findNavController, is printed and swallowed, so a
            // click never passes an exception to the caller.
            e.printStackTrace();
        }
    }
}
