/*
 * Creates the injector for a CommentsHistoryFragment. create casts its argument, throws
 * NullPointerException on null, and returns a CommentsHistoryInjector given both the app and
 * activity components.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.comment.CommentsHistoryFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CommentsHistoryFragmentFactory implements AndroidInjector.Factory {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public CommentsHistoryFragmentFactory(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final AndroidInjector create(Object o) {
    CommentsHistoryFragment fragment = (CommentsHistoryFragment) o;
    Preconditions.checkNotNull(fragment);
    // A new injector is built per call; nothing is cached between fragments.
    return new CommentsHistoryInjector(appComponent, fragmentComponent);
  }
}
