/*
 * Declares three LiveData streams for comment, rate and share data, an open method for each that
 * takes a MyViewItemData, and a lookup that builds a story URL from a section and a content id.
 */
package app.bridge2;

import androidx.lifecycle.LiveData;

import ch.valneZa.i20Min.tmflutter.model.MyViewItemData;
import ch.valneZa.i20Min.nowPlayer.domain.model.navigation.NowRateData;

import comment.CommentData;
import model.ShareData;

public interface ProfileActions {
    LiveData<CommentData> getOpenComment();

    LiveData<NowRateData> getOpenRate();

    LiveData<ShareData> getOpenShare();

    void openComment(MyViewItemData item);

    void openRate(MyViewItemData item);

    void openShare(MyViewItemData item);

    String getStoryUrl(String section, String contentId);
}
