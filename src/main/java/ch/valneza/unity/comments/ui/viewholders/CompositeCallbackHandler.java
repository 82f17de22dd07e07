package ch.valneza.unity.comments.ui.viewholders;

import android.view.MenuItem;

import androidx.appcompat.widget.f3_2;

import com.mousebird.maply.RenderController;
import com.mousebird.maply.RenderControllerInterface;
import com.uber.rxdogtag.a0_2;
import com.uber.rxdogtag.e_2;
import com.uber.rxdogtag.z_2;

/**
 * Implements several unrelated callback interfaces; each one casts the target to the type it expects.
 */
public final class CompositeCallbackHandler implements f3_2, RenderController.TaskManager, z_2 {
/**
 * The target object, whose type depends on which callback is invoked.
 */
public final Object target;

/**
 * Each callback casts the target to its own type. An instance therefore serves only the interface
 * whose type the target has, and the other callbacks throw ClassCastException.
 */
public CompositeCallbackHandler(Object target) {
    this.target = target;
}

@Override
public boolean onMenuItemClick(MenuItem item) {
    return NewCommentViewHolder.handleMenuItemClick((NewCommentViewHolder) target, item);
}

/**
 * The runnable and thread mode are forwarded unchanged, without being inspected here.
 */
@Override
public void addTask(Runnable runnable, RenderControllerInterface.ThreadMode threadMode) {
    RenderController.v((RenderController) target, runnable, threadMode);
}

@Override
public void c(Throwable throwable) {
    e_2 eventAggregator = (e_2) target;
    a0_2.b(eventAggregator.b, eventAggregator.a, throwable, "onComplete");
}
}
