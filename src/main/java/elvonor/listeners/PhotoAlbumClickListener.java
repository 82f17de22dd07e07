/*
 * Routes a click to one of two handlers chosen by an integer variant, casting the stored receiver
 * and argument only when the click arrives. Variant 0 passes a view holder and photo album to the
 * holder's album-click handler; any other variant passes a list and a settings dialog to the
 * dialog's static handler s.
 */
package elvonor.listeners;

import android.view.View;

import ch.valneza.unity.leserreporter.data.api.model.PhotoAlbum;
import ch.valneza.unity.leserreporter.ui.elvoNor.viewholders.PhotoAlbumViewHolder;

import com.bluebillywig.bbnativeplayersdk.SettingsBottomSheetDialog;

import java.util.List;

public final class PhotoAlbumClickListener implements View.OnClickListener {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public PhotoAlbumClickListener(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Objects of the wrong type are not checked at construction; the cast throws
        // ClassCastException on click.
        switch (this.variant) {
            case 0:
                PhotoAlbumViewHolder.onAlbumClicked((PhotoAlbumViewHolder) this.receiver, (PhotoAlbum) this.argument, view);
                return;
            default:
                SettingsBottomSheetDialog.s((List) this.receiver, (SettingsBottomSheetDialog) this.argument, view);
                return;
        }
    }
}
