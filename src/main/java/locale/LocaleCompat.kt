package locale

import android.content.res.Configuration
import android.os.Build
import java.util.Locale

/** The configuration's first locale: from its locale list where there is one (API 24 on). */
val Configuration.localeCompat: Locale
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) locales[0] else @Suppress("DEPRECATION") locale
