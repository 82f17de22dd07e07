/*
 * Adds Android-specific components to an EventAggregator builder, including decoder factories that
 * share one decode semaphore sized from the options. It also provides helpers that pick a
 * disposable for a request, decide whether work must run on the main dispatcher, and either run a
 * transition or set the drawable directly.
 */
package app.image3

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import kotlinx.coroutines.sync.Semaphore

/** Registers the Android-specific components on [builder]. */
internal inline fun addAndroidComponents(
    builder: EventAggregator.Builder,
    options: LoaderSetup.Options
): EventAggregator.Builder {
    builder.add(dk.a_2(0), Uri::class)
    builder.add(dk.e_2(0), Int::class)

    builder.add(ck.a_2(0), ImageUri::class)

    builder.add(ak.a_2.a_3(0), ImageUri::class)
    builder.add(ak.f_2.a_2(0), ImageUri::class)
    builder.add(ak.n_2.a_2(0), ImageUri::class)
    builder.add(ak.g_2.a_2(0), Drawable::class)
    builder.add(ak.b_2.a_2(0), Bitmap::class)

    // One semaphore shared by both decoder factories limits parallel decodes
    val bitmapFactoryDecodeSemaphore = Semaphore(options.bitmapFactoryMaxParallelism)
    // This factory is added only on API 29 (Q) and above, and only for the RESPECT_PERFORMANCE or
    // RESPECT_ALL strategy; when both factories are added, this one is added first.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val strategy = options.bitmapFactoryExifOrientationStrategy
        if (strategy == yj.t_2.RESPECT_PERFORMANCE || strategy == yj.t_2.RESPECT_ALL) {
            builder.add(yj.c0_2.a_2(bitmapFactoryDecodeSemaphore))
        }
    }
    // This factory is added on every API level, with the same semaphore and strategy.
    builder.add(
        yj.c_2.b_2(
        bitmapFactoryDecodeSemaphore,
        options.bitmapFactoryExifOrientationStrategy)
    )

    // Returns the same builder it was given, so calls can be chained.
    return builder
}

/**
 * When the target c_3 is an lk.d_2, the disposable comes from the request manager looked up for
 * its view; any other target gets job wrapped in a new jk.q_2.
 */
internal fun jk.f_2.getDisposable(job: h70.b1_2): jk.d_2 {
    val target = c_3
    return if (target is lk.d_2) {
        jk.z_2.getRequestManager(target.view).getDisposable(job)
    } else {
        jk.q_2(job)
    }
}

/**
 * Either condition alone is enough: an lk.d_2 target, or a non-null jk.l_2.f extra.
 */
internal fun jk.f_2.needsExecuteOnMainDispatcher(): Boolean {
    return c_3 is lk.d_2 || getExtra(jk.l_2.f) != null
}

internal inline fun jk.m_2.transition(
    target: lk.c_2,
    factory: InterpreterHelper,
    setDrawable: () -> Unit
) {
    // Only nk.g_2 targets can get a transition. If the factory yields an nk.c_2, setDrawable runs
    // instead of transition(); otherwise setDrawable is not called here.
    when (target) {
        is nk.g_2 -> {
            val transition = jk.l_2.getTransitionFactory(request).create(target, this)
            if (transition is nk.c_2) {
                setDrawable()
            } else {
                transition.transition()
            }
        }
        else -> {
            setDrawable()
        }
    }
}
