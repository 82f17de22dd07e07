package app.tracking;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;
import ch.valneza.unity.sdk.model.domain.ArticleTeaser;

import java.util.Map;

/**
 * Both mappings read the same untyped map, whose values can be of any type.
 */
public interface MyViewMapper {
    default MyViewVideoInfo mapToMyView(Map<String, ?> map) {
        // The feed item's id is what the story's tracking reports; the article comes later.
        Object id = map.get("id");
        return new MyViewVideoInfo(null, id == null ? "" : id.toString());
    }

    default ArticleTeaser mapToArticleTeaser(Map<String, ?> map) {
        ArticleTeaser teaser = new ArticleTeaser();
        Object id = map.get("id");
        teaser.setId(id == null ? null : id.toString());
        return teaser;
    }
}
