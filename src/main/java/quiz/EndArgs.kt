/*
 * Passes one quiz user result through a navigation Bundle under "userResult". fromBundle undoes
 * toBundle, and it throws IllegalArgumentException rather than return an args object without a
 * result.
 */
package quiz

import android.os.Bundle
import androidx.navigation.NavArgs
import ch.valneZa.i20Min.quiz.domain.models.UserResult
import java.io.Serializable

public data class EndArgs(
  public val userResult: UserResult
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putSerializable("userResult", this.userResult as Serializable)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): EndArgs {
      bundle.setClassLoader(EndArgs::class.java.classLoader)
      val __userResult : UserResult?
      if (bundle.containsKey("userResult")) {
        // A key that is present but mapped to null still fails, because the property cannot hold
        // null.
        __userResult = bundle.getSerializable("userResult") as UserResult?
        if (__userResult == null) {
          throw IllegalArgumentException("Argument \"userResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userResult\" is missing and does not have an android:defaultValue")
      }
      return EndArgs(__userResult)
    }
  }
}
