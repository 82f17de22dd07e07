/*
 * Collects four unrelated callbacks: an animator update that moves a view horizontally, a bid
 * refresh gate, a reflective lookup of the FLAC extractor constructor, and a task continuation
 * that drops a successful result. invoke throws on every call.
 */
package app.compat;

import android.animation.ValueAnimator;
import android.view.View;

import app.firestore.ExecutorHolder;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

import media.extractor.Extractor;
import media.extractor.ExtractorHolder;

import org.prebid.mobile.AdUnit;
import org.prebid.mobile.rendering.bidding.loader.BidLoader;

import player.util.ListenerEvent;

public final class PrebidTaskContinuation implements ListenerEvent, Continuation, com.google.android.material.internal.s_2, BidLoader.BidRefreshListener, media.extractor.ExtractorProvider
{
  @Override
  public void a(ValueAnimator animator, View view)
  {
    // The animated value becomes the view's horizontal translation in pixels.
    float value = (Float)animator.getAnimatedValue();
    view.setTranslationX(value);
  }
  
  @Override
  public boolean canPerformRefresh()
  {
		// The answer is whatever AdUnit.d() returns, with no further checks.
		boolean canRefresh = AdUnit.d();
    return canRefresh;
  }
  
  // Returns the FLAC extractor's constructor only when the FLAC extension is present and available.
  @Override
  public Constructor getConstructor()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    int[] extractorOrder = ExtractorHolder.EXTRACTOR_ORDER;
    // If the library class is missing, ClassNotFoundException propagates to the caller.
    Class libraryClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary");
    // isAvailable is static, so it is looked up with no parameter types and invoked with a null
    // receiver; a false or non-Boolean result leads to null.
    Method isAvailable = libraryClass.getMethod("isAvailable", (Class[])null);
    Object available = isAvailable.invoke(null, (Object[])null);
    if (Boolean.TRUE.equals(available))
    {
      Class extractorClass = Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor");
      // The constructor taking a single int is returned, so callers must supply that int when
      // creating the extractor.
      return extractorClass.asSubclass(Extractor.class).getConstructor(new Class[] { Integer.TYPE });
    }
    return null;
  }
  
  @Override
  public void invoke(Object listener)
  {
		throw androidx.media3.session.legacy.q1_2.a(listener);
  }
  
  @Override
  public Object then(Task task)
  {
		ThreadPoolExecutor executor = ExecutorHolder.executor;
    // A successful task becomes a completed task with a null result, discarding its value; an
    // unsuccessful one becomes a task failed with task.getException().
    if (task.isSuccessful())
    {
      return Tasks.forResult(null);
    }
    return Tasks.forException(task.getException());
  }
}
