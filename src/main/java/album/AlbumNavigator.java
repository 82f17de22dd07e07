/*
 * Declares two navigation calls: opening an album's photos from a fragment with its category, and
 * opening a slideshow at a position.
 */
package album;

import androidx.fragment.app.Fragment;

import ch.valneZa.i20Min.leserbuilder.model.ValsaniaAlbumItemModel;
import ch.valneza.unitysdk.data.model.CategoryItem;

public interface AlbumNavigator {
    void openAlbumPhotos(Fragment fragment, ValsaniaAlbumItemModel albumItemModel, CategoryItem categoryItem);

    void openLeserSlideshow(int photoPosition);
}
