/*
 * Callbacks for the My View feed. Four of them take the tapped item. getCategories returns its
 * list of string maps through a callback instead of a return value, and the rest report refresh
 * and deep-link events.
 */
package app.myview.channel;

import ch.valneZa.i20Min.tmflutter.model.MyViewItemData;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MyViewFeedCallbacks {
    public void openArticle(MyViewItemData article);

    public void openComment(MyViewItemData article);

    public void openRate(MyViewItemData article);

    public void openShare(MyViewItemData article);

    public void getCategories(Function1<? super List<? extends Map<String, String>>, Unit> function1);

    public void onSwipeToRefresh();

    public void openDeepLink(String link);

    public void onFeedRefreshed();
}
