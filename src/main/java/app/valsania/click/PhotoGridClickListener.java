/*
 * Click handler for a photo grid cell that passes the photo and its bound position to the
 * adapter's onPhotoClick callback, once ClickSettings allows the click.
 */
package app.valsania.click;

import android.view.View;

import clicks.ClickSettings;

import ch.valneZa.i20Min.leserbuilder.model.ValsaniaPhotoItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PhotoGridClickListener implements View.OnClickListener {
    public final ValsaniaPhotoItemModel photo;
    public final ValsaniaPhotoGridAdapter host;
    public final int position;

    public PhotoGridClickListener(ValsaniaPhotoItemModel valsaniaPhotoItemModel, ValsaniaPhotoGridAdapter host, int position) {
        this.photo = valsaniaPhotoItemModel;
        this.host = host;
        // The position is captured when the listener is made, so the callback gets that value even
        // if the list changes later.
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (!ClickSettings.INSTANCE.isClickable() || this.photo == null) {
            return;
        }
        Function2<ValsaniaPhotoItemModel, Integer, Unit> clickPhotoItem = this.host.onPhotoClick;
        if (clickPhotoItem != null) {
            // The int is boxed because Function2 takes objects; for example, position 3 arrives as
            // Integer 3.
            clickPhotoItem.invoke(this.photo, Integer.valueOf(this.position));
        }
    }
}
