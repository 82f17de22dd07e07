/*
 * Click handler for a photo item that sends the photo and its fixed position to the adapter's
 * onPhotoClick callback. Unlike the grid listener, it does not check ClickSettings, so repeated
 * clicks are not throttled here.
 */
package app.valsania.click;

import android.view.View;

import ch.valneZa.i20Min.leserbuilder.model.ValsaniaPhotoItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoItemClickListener implements View.OnClickListener {
    public final ValsaniaPhotoItemModel photo;
    public final ValsaniaPhotoAdapter host;
    public final int position;

    public PhotoItemClickListener(ValsaniaPhotoItemModel valsaniaPhotoItemModel, ValsaniaPhotoAdapter host, int position) {
        this.photo = valsaniaPhotoItemModel;
        this.host = host;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ValsaniaPhotoItemModel valsaniaPhotoItemModel = this.photo;
        // A null photo or a null callback makes the click do nothing.
        if (valsaniaPhotoItemModel != null) {
            // The callback is read at click time, so replacing it on the adapter takes effect for
            // listeners that already exist.
            Function2<ValsaniaPhotoItemModel, Integer, Unit> clickPhotoItem = this.host.onPhotoClick;
            if (clickPhotoItem != null) {
                clickPhotoItem.invoke(valsaniaPhotoItemModel, Integer.valueOf(this.position));
            }
        }
    }
}
