/*
 * Declares access to article community data: a flow for one article, a flow for a list of article
 * ids in a category, a LiveData of the community status, and a setter taking an article id and its
 * community data.
 */
package app.articles2;

import androidx.lifecycle.LiveData;

import ch.valneza.unity.sdk.model.data.CommunityData;
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface ArticleCommunityService {

    Flow getCommunityFlow(String articleId, CommunityData communityData);

    Flow getCommunityListFlow(List<String> articleIds, String categoryId);

    LiveData<StoryCommunityStatus> getCommunityStatus();

    void setArticleId(String articleId, CommunityData communityData);
}
