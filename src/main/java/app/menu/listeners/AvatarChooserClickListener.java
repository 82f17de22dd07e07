/*
 * Handles the avatar source dialog through the fragment's result launcher. Choice 0 opens a
 * content picker for any image type. Choice 1 creates an image file and asks a camera app to write
 * the photo there. Other choices do nothing. When no activity can handle the intent, the exception
 * is swallowed so the click cannot crash.
 */
package app.menu.listeners;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import ch.valneZa.i20Min.ui.menu.user.AvatarChooserFragment;
import ch.valneza.tmn.data.models.network.ImageMediaFile;
import ch.valneza.unity.leserreporter.extensions.ContextExtensionsKt;

import java.io.File;

public final class AvatarChooserClickListener implements DialogInterface.OnClickListener {

    public final AvatarChooserFragment fragment;

    public AvatarChooserClickListener(AvatarChooserFragment avatarChooserFragment) {
        this.fragment = avatarChooserFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which != 0) {
            if (which == 1) {
                // Take a photo with the camera into a new image file
                Context context = fragment.getContext();
                // Capture goes ahead when the context is null or the device reports a camera; only
                // a known context that has no camera skips it.
                if (context == null || ContextExtensionsKt.hasCameraFeature(context)) {
                    File file = fragment.getFileUtils().createImageFile();
                    // If no file can be created, or no URI is returned for it, nothing is
                    // launched.
                    if (file != null) {
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Uri uriForFile = fragment.getFileUtils().getUriForFile(file);
                        if (uriForFile != null) {
                            // The capture target is stored on the fragment before launching, so it
                            // outlives this listener.
                            fragment.capturedImage = new ImageMediaFile(file, uriForFile, true);
                            intent.putExtra("output", fragment.capturedImage.getUri());
                            // Grants the receiving camera app permission to write to the content
                            // URI.
                            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                            try {
                                fragment.imageResultLauncher.launch(intent);
                            } catch (ActivityNotFoundException e) {
                                // No app can handle the intent; ignored
                            }
                        }
                    }
                }
            }
        } else {
            // Pick an existing image
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            try {
                fragment.imageResultLauncher.launch(intent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the intent; ignored
            }
        }
    }
}
