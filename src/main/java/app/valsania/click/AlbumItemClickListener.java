/*
 * Click handler for one album item that passes the item to the adapter's onAlbumClick callback
 * when clicks are allowed.
 */
package app.valsania.click;

import android.view.View;

import clicks.ClickSettings;

import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlbumItemClickListener implements View.OnClickListener {
    public final ValsaniaAlbumItemModel item;
    public final ValsaniaAlbumAdapter host;

    public AlbumItemClickListener(ValsaniaAlbumItemModel valsaniaAlbumItemModel, ValsaniaAlbumAdapter host) {
        this.item = valsaniaAlbumItemModel;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // A blocked click or a null item ends the click with no effect.
        if (!ClickSettings.INSTANCE.isClickable() || this.item == null) {
            return;
        }
        // The callback is read at click time, so one set after binding is still used; a null
        // callback is skipped.
        Function1<ValsaniaAlbumItemModel, Unit> clickAlbumItem = this.host.onAlbumClick;
        if (clickAlbumItem != null) {
            clickAlbumItem.invoke(this.item);
        }
    }
}
