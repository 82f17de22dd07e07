package ch.valneza.unity.firebase.events.misc

import android.content.Context
import android.os.Build
import ch.valneza.unity.domain.misc.extensions.getPackageInfoCompat
import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AlertParameters
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import javax.inject.Inject

class LocalAppEventsUtils @Inject constructor(
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    val localEventsPreferences: LocalEventsPreferences,
    val appStatusProvider: AppStatusProvider,
    val context: Context
) {
    val DATE_FORMAT = "yyyyMMdd"
    val WEEK = 7
    val MONTH = 30
    /**
     * 60 * 60 * 24 * 365 = 31,536,000, which fits in an Int. Leap days are ignored.
     */
    val YEAR_IN_SECONDS = 60 * 60 * 24 * 365

    /**
     * App status converting from : permission granted | permission was asked but not granted | otherwise
     * to corresponding numbers: 4| 2 | 0
     * */
    private fun convertPermissionsStatusToValue(): String {
        val appStatus = appStatusProvider.provideAppStatus()
        // Asked but denied gives "2". Granted gives "4" whether or not it was asked. Never asked
        // gives "0".
        return if (!appStatus.isGPSPermissionEnabled && appStatus.isGPSPermissionAsked) {
            "2"
        } else if (appStatus.isGPSPermissionEnabled) {
            "4"
        } else {
            "0"
        }
    }


    private  fun getAppVersionCode(): String {
        // longVersionCode exists only from API 28 (P). Older levels read the int versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager.getPackageInfoCompat(context.packageName, 0).longVersionCode.toString()
        } else {
            context.packageManager
                .getPackageInfo(context.packageName, 0).versionCode.toString()
        }
    }

    /**
     * simple check was already displayed messages by current user enough times or not
     * (maxImpressions of 0 means no limit)
     * @return true if user still can get new message otherwise return false
     */
    private fun isMaxExpressionsConditionMeet(maxImpressions: Int, params: AlertParameters): Boolean {
        // A cap of 0 disables the limit. Otherwise the displayed count must stay strictly below
        // the cap.
        return maxImpressions == 0 || params.displayedCount < maxImpressions
    }

    /**
     * check when was last time when app displayed alert message.
     * @return in case if alert message can be displayed now - true, otherwise - false
     */
    private fun isMinFrequencyConditionMeet(minFrequency: Int, params: AlertParameters): Boolean =
        System.currentTimeMillis() - params.lastDisplayedTimestamp > minFrequency * 60L * 60 * 1000


    /**
     * Adds a FirebaseKeyMessageObject to a map for each supported event.
     * @param placesToShow Map to add the object to.
     * @param firebaseKeyMessageObject Object to add to the map.
     */
    fun addObjectToMap(placesToShow: MutableMap<String, LinkedHashSet<FirebaseKeyMessageObject>>, firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        val supportedEvents = firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents
        if (!supportedEvents.isNullOrEmpty()) {
            for (key in supportedEvents) {
                if (key.isNullOrEmpty()) continue
                // A set is created on first use of a key. The same object is then registered under
                // every supported event, and null or empty event keys are skipped.
                var set = if (placesToShow.containsKey(key)) placesToShow[key]!! else {
                    val temp = LinkedHashSet<FirebaseKeyMessageObject>()
                    placesToShow[key] = temp
                    temp
                }
                if (!set.contains(firebaseKeyMessageObject)) {
                    Timber.d("add to Map $key ${firebaseKeyMessageObject.key}")
                    set.add(firebaseKeyMessageObject)
                }
            }
        }
    }

    /**
     * Removes displayed FirebaseKeyMessageObject from every set in the map.
     * @param placesToShow Map to remove object from.
     */
    fun clearDisplayedMessages(placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>) {
        // The map is read-only, but its sets are mutated in place, so callers see the removals.
        for (entry in placesToShow.entries) {
            val value = entry.value
            if (value != null && value.isNotEmpty()) {
                val iterator = value.iterator()
                while (iterator.hasNext()) {
                    val keyMessageObject = iterator.next()
                    if (firebaseRemoteConfigPreferences.contains(keyMessageObject.key)) {
                        //should be removed from set, because this message was already displayed once
                        iterator.remove()
                    }
                }
            }
        }
    }

    fun getAllParametersString(): String {
        return LocalAppEvents.events.fold("") { acc, event ->
            acc + event + " = " + getParameterForEvent(event) + "\n"
        }
    }

    fun getAllParametersValue(): String {
        // Yields comma-separated "event=value" pairs with gps_subscription_time always last, e.g.
        // "a=1,b=0,gps_subscription_time=…". Null values print as "null".
        return LocalAppEvents.events.fold("") { acc, event ->
            acc + event + "=" + getParameterForEvent(event) + ","
        } + "gps_subscription_time=" + appStatusProvider.provideAppStatus().userSubscriptionTime
    }

    /**
     * Sums the values of the last `period` keys in the map's iteration order. For example, period
     * 7 over ten entries sums the final seven. A null map gives 0, and a map shorter than period
     * sums everything.
     */
    fun getCountForPeriod(map: Map<String, Int>?, period: Int): Int = map?.run {
        var result = 0
         keys.toList().reversed().forEachIndexed { index, key ->
             val value = get(key)!!
             if (index < period) result += value
        }
        result
    } ?: 0

    /**
     * Provides current date in String format (yyyyMMdd)
     * */
    fun getCurrentDateString(): String {
        val sdf = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        return sdf.format(Date())
    }

    fun getParameterForEvent(event: String): String? {
        val appStatus = appStatusProvider.provideAppStatus()
        return when (event) {
            "location_permission_level" -> {
                convertPermissionsStatusToValue()
            }
            "app_version_code" -> {
                getAppVersionCode()
            }
            "login" -> {
                appStatus.isUserLoggedIn.toString()
            }
            "date" -> {
                // Seconds, not milliseconds, unlike the lastDisplayedTimestamp comparison above.
                getUnixTimeInSeconds().toString()
            }
            "push_subscribed" -> {
                appStatus.isPushSubscribed.toString()
            }
            "push_status" -> {
                if (appStatus.isPushNotificationsEnabled) "1" else "0"
            }
            "count_app_opened_last_week" -> {
                getCountForPeriod(localEventsPreferences.getAppOpenedPerDay(), WEEK).toString()
            }
            "count_app_opened_last_month" -> {
                getCountForPeriod(localEventsPreferences.getAppOpenedPerDay(), MONTH).toString()
            }
            "testerOnly" -> {
                if (appStatus.isTestUser) "1" else "0" }
            "user_force_logout"-> {
                if (appStatus.isUserLogoutByServer) "1" else "0"
            }
            "install_date", "lastOpen_date" -> {
                // -1 marks a value that was never stored. It maps to null, so buildExpression
                // leaves the event unbound.
                val lastAppOpenTime = localEventsPreferences.getLong(event, -1L)
                if (lastAppOpenTime != -1L) lastAppOpenTime.toString() else null
            }
            "inapp_id" ->
                "\"" + appStatus.inAppId + "\""
            "inapp_expiration" ->
                appStatus.userExpirationDate?.toString()
            "inapp_first_subscription" ->
                appStatus.userSubscriptionTime?.toString()
            "inapp_last_renewal" ->
                appStatus.userLastRenewalDate?.toString()
            "inapp_type" ->
                "\"" + appStatus.inAppType.toString() + "\""
            else -> {
                // Any other event is read as a stored Int counter that defaults to "0", so these
                // events never yield null.
                localEventsPreferences.getInt(event, 0).toString()
            }
        }
    }

    fun getUnixTimeInSeconds() = System.currentTimeMillis() / 1000

    /**
     * Checks that all conditions are met for displaying alert parameters.
     * @param keyMessageObject The object containing the firebase configuration message.
     * @param params The AlertParameters object containing the displayed count and the last displayed timestamp.
     * @return A Boolean value indicating whether alert display parameters are met or not.
     */
    fun isAlertDisplayParamsConditionMeet(keyMessageObject: FirebaseKeyMessageObject, params: AlertParameters): Boolean {
         // Missing or non-numeric settings parse to null. Every setting that is present must pass,
         // and when neither is present the result is always false.
         val maxImpressions = keyMessageObject.firebaseConfigMessage?.maxImpressions?.toIntOrNull()
          val minFrequency = keyMessageObject.firebaseConfigMessage?.minFrequency?.toIntOrNull()
           if (maxImpressions != null && minFrequency != null)
              return isMaxExpressionsConditionMeet(maxImpressions, params) && isMinFrequencyConditionMeet(minFrequency, params)
           if (maxImpressions != null)
              return isMaxExpressionsConditionMeet(maxImpressions, params)
            if (minFrequency != null)
               return isMinFrequencyConditionMeet(minFrequency, params)
            return false
    }
}
