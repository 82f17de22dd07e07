/*
 * Builds Android notifications from NotificationVo content and posts them on a background
 * coroutine. buildAndShow launches on pushAppScope, and there build assembles a
 * NotificationCompat.Builder from PushPreferenceUtils settings such as colours, icons, sound,
 * vibration and launch target. It attaches a PendingIntent that carries the push fields as extras,
 * may swap in a downloaded big picture, and fires a tracking image request before returning the
 * Notification. The image and tracking downloads block the thread, and build is only called from
 * that coroutine.
 */
package ch.valneza.unity.push.ui.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.domain.notification.ChannelBuilder
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.push.model.NotificationVo
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

internal class NotificationBuilder(
    private val context: Context,
    private val channelBuilder: ChannelBuilder,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper,
    private val pushDispatchers: PushDispatchers,
    private val urlReplacer: URLReplacer,
    private val pushAppScope: CoroutineScope
) {

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent with the new
     * ones, and FLAG_IMMUTABLE stops the receiver from altering the intent.
     */
    private val defaultPendingFlag
        get() = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

    private fun build(content: NotificationVo): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, channelBuilder.channelId)
            .apply {
                setContentIntent(
                    createPendingIntent(
                        storyId = content.storyId,
                        alert = content.alert,
                        pushId = content.pushId,
                        badge = content.badge,
                        collapseKey = content.collapseKey,
                        resourceType = content.resourceType
                    )
                )
                // The title is left out only for a data notification with an empty title on a
                // version above N; for example, such content on API 26 gets no title, while on API
                // 24 it shows the application name.
                if (content.title.isNotEmpty() ||
                    (content.title.isEmpty() && !content.isDataNotification) ||
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.N
                ) {
                    setContentTitle(getTitle(content))
                }
                // When the body is empty, the alert text is shown instead, in the configured text
                // colour.
                setContentText(getSummaryText(content))
                setStyle(NotificationCompat.BigTextStyle().bigText(getSummaryText(content)))
                setAutoCancel(true)
                setWhen(System.currentTimeMillis())
                setDefaults(getDefaults())
                setTicker(getSummaryText(content))
                setDefaultStyle(this)
                // This runs after the BigTextStyle set above, so a successful image download
                // replaces that style and a failed one leaves the big text in place.
                setBigImageStyle(this, content)
            }
        // The tracking request runs before the Notification object is built, and any failure in it
        // is swallowed by runCatching.
        trackingRequest(content = content)

        return notificationBuilder.build()
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createPendingIntent(
        storyId: String,
        alert: String,
        pushId: String? = null,
        badge: Int,
        collapseKey: String? = null,
        resourceType: String? = null
    ): PendingIntent? {
        lateinit var intent: Intent
        var impIntent: Intent? = null

        // The launch target is chosen in order: an explicit activity class in this package, then a
        // stored intent URI parsed with the stored flags, then the package's launcher intent; if
        // none exists the method returns null and the notification has no content intent.
        val startActivityName = config.startActivityName
        if (!startActivityName.isNullOrEmpty()) {
            intent = Intent().apply {
                setClassName(context.packageName, startActivityName)
            }
            impIntent = intent
        }

        if (impIntent == null) {
            val startIntent = config.startIntent
            if (!startIntent.isNullOrEmpty()) {
                intent = Intent.parseUri(startIntent, config.startIntentFlags)
                impIntent = intent
            }
        }

        if (impIntent == null) {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
            impIntent = intent
        }
        impIntent.apply {
            putExtra("push_notification_content", storyId)
            putExtra("push_sound", if (config.notificationSound) 1 else 0)
            putExtra("push_badge", badge)
            putExtra("push_collapse_key", collapseKey)
            putExtra("push_alert", alert)
            putExtra("push_id", pushId)
            putExtra("push_resource_type", resourceType)
            putExtra("push_notification_content_url", urlReplacer.replaceStoryUrl(config.storyUrl, storyId))
        }

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            impIntent,
            defaultPendingFlag
        )
    }

    /**
     * The result is the current epoch time in milliseconds, truncated to an Int, so posts at
     * different times get different ids.
     */
    private fun generateNotificationId(): Int {
        val calendar = Calendar.getInstance()
        return calendar.timeInMillis.toInt()
    }

    private fun getColoredSpan(text: String, textColor: Int): SpannableString {
        val spannable = SpannableString(text)
        // Colour values are resource ids; 0 or a negative value means none is configured and the
        // text stays unstyled.
        if (textColor > 0) {
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    private fun getDefaults(): Int {
        // For example, vibration on and sound off yields DEFAULT_VIBRATE alone, and both off yield
        // 0.
        val defaults = if (config.notificationVibration) Notification.DEFAULT_VIBRATE else 0
        return if (config.notificationSound) defaults or Notification.DEFAULT_SOUND else defaults
    }

    private val smallIcon: Int
        get() = when (val icon21 = config.icon21) {
            0 -> appInfo.applicationIcon
            else -> icon21
        }

    private fun getSummaryText(content: NotificationVo): SpannableString = getColoredSpan(
        if (content.body.isEmpty()) content.alert else content.body,
        config.textColor
    )

    private fun getTitle(content: NotificationVo): SpannableString = getColoredSpan(
        if (content.title.isNotEmpty()) content.title else appInfo.applicationName,
        config.titleColor
    )

    private fun setBigImageStyle(notificationBuilder: NotificationCompat.Builder, content: NotificationVo) {
        try {
            // A big picture is shown only when an image URL is present and rich equals 1.
            if (!content.imageUrl.isNullOrEmpty() && content.rich == 1) {
                val futureTarget = Glide.with(context).asBitmap().load(content.imageUrl)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                // get blocks until Glide has loaded the bitmap; any error, including a failed
                // load, is caught and logged, and the notification is still built without the
                // picture.
                val bitmap: Bitmap = futureTarget.get()
                val style = NotificationCompat.BigPictureStyle().bigPicture(bitmap)
                notificationBuilder.setStyle(style)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    private fun setDefaultStyle(notificationBuilder: NotificationCompat.Builder) {
        notificationBuilder.setSmallIcon(smallIcon)
        val iconBig = config.iconBig
        if (iconBig > 0) {
            notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, iconBig))
        }
        // In dark mode iconColorDark is preferred, but if it is 0 iconColor is used instead; for
        // example, dark mode with iconColorDark 0 and iconColor set gives iconColor, and if both
        // are 0 no colour is applied.
        var notificationColor =
            if (context.isDarkMode()) config.iconColorDark else config.iconColor
        notificationColor =
            if (notificationColor > 0) notificationColor else config.iconColor
        if (notificationColor > 0) {
            notificationBuilder.setColor(ContextCompat.getColor(context, notificationColor))
        }
    }

    // Loads the tracking image synchronously, bypassing the caches so that every notification hits the server.
    private fun trackingRequest(content: NotificationVo) {
        CoroutineScope(Dispatchers.Default)
        runCatching {
            Glide.with(context)
                .load(content.trackImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        }
    }

    fun buildAndShow(content: NotificationVo) {
        // The notification is built on the default dispatcher because the image and tracking loads
        // block; any exception from building or from notify is logged instead of propagated.
        pushAppScope.launch(pushDispatchers.default) {
            runCatching {
                // A null tag with the time-based id makes each post a separate notification rather
                // than a replacement of an earlier one.
                NotificationManagerCompat.from(context)
                    .notify(null, generateNotificationId(), build(content))
            }.onFailure { Timber.d(it) }
        }
    }
}
