/*
 * Removes one playlist item from a device controller. It first asks the holder to resolve the held
 * index for the calling controller and device, and passes the resolved value to removeMediaItem.
 */
package androidx.media3.session;

public final class MediaItemRemover implements SessionOperation {

    public final MediaItemHolder itemHolder;
    public final int index;

    public MediaItemRemover(MediaItemHolder mediaItemHolder, int mediaItemIndexToRemove) {
        this.itemHolder = mediaItemHolder;
        this.index = mediaItemIndexToRemove;
    }

	@Override
    public final void removeMediaItem(IDeviceController deviceController, ControllerInfo controllerInfo) {
		deviceController.removeMediaItem(this.itemHolder.resolve(controllerInfo, deviceController, this.index));
    }

}
