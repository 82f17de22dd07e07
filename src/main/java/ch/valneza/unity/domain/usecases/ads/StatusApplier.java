package ch.valneza.unity.domain.usecases.ads;

import ch.valneza.unity.sdk.model.domain.ArticleTeaser;
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus;

import com.google.gson.JsonObject;

import app.feed2.VideoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatusApplier implements Function1 {
  public final int kind;
  public final Object captured;

  public StatusApplier(final Object captured, final int kind) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(final Object obj) {
    // Kind 0 stores the Melsadex prebid JSON through the captured UnityAdsManager. Any other kind
    // treats captured as a VideoViewModel.
    final int kind = this.kind;
    if (kind == 0) {
      return UnityAdsManager$1.storeMelsadexPrebidJson$lambda$5((UnityAdsManager) this.captured, (JsonObject) obj);
    }
    // Copies the community status onto the current teaser and publishes it again
    final StoryCommunityStatus status = (StoryCommunityStatus) obj;
    final VideoViewModel viewModel = (VideoViewModel) this.captured;
    final ArticleTeaser value = (ArticleTeaser) viewModel.articleTeaser.getValue();
    // If there is no teaser yet, the status is dropped. Otherwise setValue publishes the same
    // object again after it has been changed.
    if (value != null) {
      value.setArticleLiked(status.isLiked());
      value.setArticleShared(status.isShared());
      value.setCommunity(status.getCommunityData());
      viewModel.articleTeaser.setValue(value);
    }
    return Unit.INSTANCE;
  }
}
