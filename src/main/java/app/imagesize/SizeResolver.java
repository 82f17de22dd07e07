/*
 * Interface for supplying an image Size asynchronously, with a static create that builds a
 * resolver from a given Size through the companion object.
 */
package app.imagesize;

import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;

import tv.melsadex.coil.size.Size;

public interface SizeResolver {
   SizeResolverCompanion Companion = SizeResolverCompanion.INSTANCE;

   @JvmStatic
   @JvmName(
      name = "create"
   )
   static SizeResolver create(Size size) {
      return Companion.create(size);
   }

   Object size(Continuation<? super Size> continuation);
}
