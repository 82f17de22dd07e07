package app.dateformat;

import com.welredor.android.common.moshi.DateAdapter;

// Gives each thread its own instance created by DateAdapter.
public final class ThreadLocalDateAdapter extends ThreadLocal {

  /**
   * Runs on a thread's first get(), or its first get() after remove().
   */
  @Override public final Object initialValue() {
    return DateAdapter.a();
  }
}
