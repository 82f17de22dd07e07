package app.tracking;

import ch.valneZa.i20Min.domain.tracking.model.MyViewVideoInfo;
import ch.valneza.unity.sdk.model.domain.ArticleTeaser;

import java.util.Map;

/**
 * Both mappings read the same untyped map, whose values can be of any type.
 */
public interface MyViewMapper {
    public MyViewVideoInfo mapToMyView(Map<String, ?> map);

    public ArticleTeaser mapToArticleTeaser(Map<String, ?> map);
}
