/*
 * Extends SizeResolver with a resolver tied to a View, exposing that view and whether padding is
 * subtracted. Both static create overloads only forward to the companion, and the one-argument
 * form leaves the padding choice to it.
 */
package app.imagesize;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.JvmStatic;

import tv.melsadex.coil.size.Size;

public interface ViewSizeResolver extends SizeResolver {
   ViewSizeResolverCompanion Companion = ViewSizeResolverCompanion.INSTANCE;

   @JvmStatic
   @JvmName(
      name = "create"
   )
   @JvmOverloads
   static <T extends View> ViewSizeResolver create(T view) {
      return Companion.create(view);
   }

   /**
    * JvmName and JvmOverloads let Java callers use the single name create, with or without the
    * padding flag.
    */
   @JvmStatic
   @JvmName(
      name = "create"
   )
   @JvmOverloads
   static <T extends View> ViewSizeResolver create(T view, boolean subtractPadding) {
      return Companion.create(view, subtractPadding);
   }

   View getView();

   boolean getSubtractPadding();

   @Override
   Object size(Continuation<? super Size> continuation);
}
