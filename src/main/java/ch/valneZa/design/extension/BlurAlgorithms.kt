package ch.valneZa.design.extension

import android.content.Context
import android.os.Build
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.FastScriptBlur
import eightbitlab.com.blurview.RenderEffectBlur

/** The blur a BlurView uses on this device: the platform's render effect from Android 12 on, else the script blur. */
@Suppress("UnusedReceiverParameter")
fun Context.getBlurAlgorithm(): BlurAlgorithm =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) RenderEffectBlur() else FastScriptBlur()
