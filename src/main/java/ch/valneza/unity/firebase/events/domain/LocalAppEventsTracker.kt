/*
 * Decides when to show alert messages that come from remote config and from a local provider. The
 * constructor loads every remote key starting with "showAlertConfig" into firebaseKeyMessages and
 * reloads them when the config manager reports loading finished. Each public event method updates
 * counters or dates in LocalEventsPreferences and then calls checkEvents. checkEvents picks the
 * messages whose predicate mentions the event and whose key is not yet stored as displayed. It
 * evaluates each predicate, then either shows the message or queues it in placesToShow under a
 * place, so setCurrentPlace can show it later.
 */
package ch.valneza.unity.firebase.events.domain

import android.os.Build

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.domain.permission.PermissionManager
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences
import ch.valneza.unity.firebase.events.data.LocalEventsPreferences
import ch.valneza.unity.firebase.events.misc.ExpressionUtils
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.firebase.events.model.FirebaseConfigMessage
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import ch.valneza.unity.firebase.events.ui.FirebaseAlertManager
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import javax.inject.Inject

import timber.log.Timber

@ActivityScope
class LocalAppEventsTracker @Inject constructor(
    firebaseConfigManager: FirebaseConfigManager,
    private val remoteConfig: FirebaseRemoteConfig,
    private val localConfigMessagesProvider: LocalConfigMessagesProvider,
    private val alertManager: FirebaseAlertManager,
    private val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
    private val localEventsPreferences: LocalEventsPreferences,
    private val objectToStringConverter: ObjectToStringConverter,
    private val expressionUtils: ExpressionUtils,
    private val localAppEventsUtils: LocalAppEventsUtils,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val localConfigMessagesPreferences: LocalConfigMessagesPreferences,
    private val unityDomainPermissionManager: PermissionManager,
) {
    /**
     * Rebuilt from scratch by updateFirebaseKeyMessageObjects. Always merged with the local
     * provider's messages before any check.
     */
    private val firebaseKeyMessages: MutableList<FirebaseKeyMessageObject> = ArrayList()
    /**
     * Messages waiting for a place, in insertion order per place. Filled through addObjectToMap
     * and cleared by clearDisplayedMessages after each display.
     */
    private val placesToShow = HashMap<String, LinkedHashSet<FirebaseKeyMessageObject>>()
    /**
     * A key stored as displayed blocks its message in isKeyMessageObjectActual. Removing the key
     * here, once its display params meet their condition, lets that message be picked again.
     */
    private fun checkAlertsDisplayParams() {
        val items = ArrayList(firebaseKeyMessages)
        items.addAll(localConfigMessagesProvider.messages)
        for (messageObject in items) {
            val displayedAlertParams = firebaseRemoteConfigPreferences.getDisplayedAlertParams(messageObject.key)
            if (displayedAlertParams != null && localAppEventsUtils.isAlertDisplayParamsConditionMeet(messageObject, displayedAlertParams)) {
                firebaseRemoteConfigPreferences.removeValue(messageObject.key, false)
            }
        }
    }

    /**
     * When a queued message for the place was shown, or preventDisplaying is set, isSearchByEvent
     * is true. In that case every message whose predicate holds is only queued and none is shown
     * directly.
     */
    private fun checkEvents(activatedKey: String, place: String, preventDisplaying: Boolean) {
        val items = ArrayList(firebaseKeyMessages)
        items.addAll(localConfigMessagesProvider.messages)
        if (items.isEmpty()) return
        val localArray: MutableList<FirebaseKeyMessageObject> = ArrayList()
        for (messageObject in items) {
            // A message qualifies when its predicate contains activatedKey. Kotlin's
            // "abc".contains("") is true, so the common call with "" selects every message that
            // has a non-empty predicate and is not yet displayed.
            if (isKeyMessageObjectActual(activatedKey, messageObject)) {
                localArray.add(messageObject)
            }
        }
        // The search runs first, so a message already queued for the place takes precedence over
        // newly matching ones.
        val isSearchByEvent = searchEventsForPlace(place, preventDisplaying) || preventDisplaying
        checkExpressions(localArray, place, isSearchByEvent)
    }

    /**
     * At most one message is shown directly per call: once displayedParam turns true, the
     * remaining true messages are queued. proceedExpression returns false when it queued the
     * message for another place, so a later message may still be shown.
     */
    private fun checkExpressions(localArray: List<FirebaseKeyMessageObject>?, place: String, isDisplayed: Boolean) {
        var displayedParam = isDisplayed;
        if (localArray != null && localArray.isNotEmpty()) {
            for (messageObject in localArray) {
                Timber.d("check 2 " + messageObject.key)
                // Both !! hold here because isKeyMessageObjectActual passed only messages with a
                // non-empty predicate.
                val expression = expressionUtils.buildExpression(messageObject.firebaseConfigMessage!!.predicate!!)
                if (expressionUtils.evaluateExpression(expression)) {
                    Timber.d("expression " + expression + " true")
                    if (!displayedParam) {
                        displayedParam = proceedExpression(messageObject, place)
                    } else {
                        localAppEventsUtils.addObjectToMap(placesToShow, messageObject)
                    }
                } else {
                    Timber.d("expression " + expression + " false")
                }
            }
        }
    }

    /**
     * While another alert is showing, the call does nothing: the key is not recorded and the queue
     * is kept.
     */
    private fun display(firebaseKeyMessageObject: FirebaseKeyMessageObject) {
        if (!alertManager.isShowing) {
            Timber.d("display for key  " + firebaseKeyMessageObject.key)
            alertManager.showDialog(firebaseKeyMessageObject)
            firebaseRemoteConfigPreferences.addDisplayedKey(firebaseKeyMessageObject.key)
            localAppEventsUtils.clearDisplayedMessages(placesToShow)
        }
    }

    /**
     * Returns true and queues the message when it lists supported events and none equals place.
     * For example, ["settings"] with place "" is queued. A null or empty list, or a match, returns
     * false, and the caller then displays the message.
     */
    private fun isCustomNotificationFirebaseObject(firebaseKeyMessageObject: FirebaseKeyMessageObject, place: String): Boolean {
        val supportedEvents = firebaseKeyMessageObject.firebaseConfigMessage?.supportedEvents

        if (supportedEvents.isNullOrEmpty()) return false

        for (event in supportedEvents) {
            if (!event.isNullOrEmpty() && event == place)
                return false
        }

        localAppEventsUtils.addObjectToMap(placesToShow, firebaseKeyMessageObject)
        return true
    }

    private fun isKeyMessageObjectActual(activatedKey: String, keyMessageObject: FirebaseKeyMessageObject): Boolean {
        val predicate = keyMessageObject.firebaseConfigMessage?.predicate
        return if (predicate.isNullOrEmpty()) false else predicate.contains(activatedKey) && !firebaseRemoteConfigPreferences.contains(keyMessageObject.key)
    }

    /**
     * False when there is no configured delay or no saved prompt timestamp.
     */
    private fun isLocationPromptRepeatTimeExpired(): Boolean {
        return unityFBConfigValuesProvider.locationPermissionConfig?.locationAlertDelayDays?.let {
            // delay in days converted to milliseconds
            val timesInDays = it.toInt() * 86_400_000L
            val savedTimesStamp = localConfigMessagesPreferences.locationPermissionPromptTimestamp?.toLong()
            savedTimesStamp?.let { (System.currentTimeMillis() - it) > timesInDays }
        } ?: false
    }

    private fun proceedExpression(firebaseKeyMessageObject: FirebaseKeyMessageObject, place: String): Boolean {
        return if (!isCustomNotificationFirebaseObject(firebaseKeyMessageObject, place)) {
            display(firebaseKeyMessageObject)
            true
        } else {
            false
        }
    }

    /**
     * Only on API 30+ and only if the location permission is off while the last grant result was
     * true. Once the repeat delay has passed, the location alert key is no longer marked as
     * displayed, so that alert can appear again.
     */
    private fun removeLocationAlertConfigIfNeeded() {
        if (firebaseRemoteConfigPreferences.contains(LOCATION_ALERT_KEY)) {
            if (Build.VERSION.SDK_INT >= 30) {
                if (!unityDomainPermissionManager.isLocationPermissionEnabled
                    && localConfigMessagesPreferences.lastLocationPermissionGrantResult
                ) {
                    if (isLocationPromptRepeatTimeExpired()) {
                        firebaseRemoteConfigPreferences.removeValue(LOCATION_ALERT_KEY)
                    }
                }
            }
        }
    }

    /**
     * Returns true whenever a queued message is found and preventDisplaying is false. This holds
     * even if display skips it because an alert is already showing.
     */
    private fun searchEventsForPlace(place: String, preventDisplaying: Boolean): Boolean {
        val firebaseKeyMessageObject = expressionUtils.searchEventsForPlace(placesToShow, place)
        if (firebaseKeyMessageObject != null && !preventDisplaying) {
            display(firebaseKeyMessageObject)
            return true
        }
        return false
    }

    private fun setDate(event: String) {
        val date = localAppEventsUtils.unixTimeInSeconds
        localEventsPreferences.setLong(event, date)
    }

    private fun setDateAndCheckAlertParams() {
        // The default -1 marks that no install date is stored yet, so install_date is written only
        // once.
        if (localEventsPreferences.getLong("install_date", -1) == -1L) {
            setDate("install_date")
        }
        setDate("lastOpen_date")
        localEventsPreferences.increaseAppOpenCountPerDay(localAppEventsUtils.currentDateString)
        removeLocationAlertConfigIfNeeded()
        checkAlertsDisplayParams()
        // Re-checks every pending message after the counters, dates and display params are
        // updated.
        checkEvents("")
    }

    private fun updateFirebaseKeyMessageObjects() {
        val firebaseKeys = remoteConfig.getKeysByPrefix("showAlertConfig")
        // Cleared before reading, so keys removed from the remote config disappear even when no
        // keys remain.
        firebaseKeyMessages.clear()
        if (firebaseKeys.isNotEmpty()) {
            for (key in firebaseKeys) {
                val messageObject = FirebaseKeyMessageObject()
                val value = remoteConfig.getString(key)
                // The message's config is the key's string value converted to
                // FirebaseConfigMessage.
                messageObject.firebaseConfigMessage = objectToStringConverter.fromString(value, FirebaseConfigMessage::class.java)
                messageObject.key = key
                firebaseKeyMessages.add(messageObject)
            }
        }
        Timber.d("print items size " + firebaseKeyMessages.size)
    }

    fun onAppOpen() {
        localEventsPreferences.increase("app_open")
        setDateAndCheckAlertParams()
    }

    fun onAppOpenAfterUpdate() {
        localEventsPreferences.increase("app_open_after_update")
        setDateAndCheckAlertParams()
    }

    fun onBoughtInAppPurchase() {
        trackCountableEvent("inapp_non_renewable_count")
        // An empty key re-checks all messages, not only those naming the counter.
        checkEvents("")
    }

    /**
     * No tracking or check is done for subscriptions.
     */
    fun onBoughtSubscription() {}

    fun onDeleteAlert() {
        // With preventDisplaying true, nothing is shown directly; every message whose predicate
        // holds is queued.
        checkEvents("", true)
    }

    fun onLoginStatusChanged() {
        checkEvents("login")
    }

    fun onPushSubscriptionStatusChanged() {
        Timber.d("onPushSubscriptionStatusChanged")
        checkEvents("")
    }

    fun setCurrentPlace(placeName: String) {
        // Shows the first message queued for placeName, if any, and then clears the queue.
        searchEventsForPlace(placeName, false)
    }

    fun trackCountableEvent(event: String) {
        // The same event name serves as the counter key and as the activated key for predicates.
        localEventsPreferences.increase(event)
        checkEvents(event)
    }

    private fun checkEvents(activatedKey: String) {
        checkEvents(activatedKey, false)
    }

    private fun checkEvents(activatedKey: String, preventDisplayingMessage: Boolean) {
        // Event-driven checks use the place "", which matches no supported event other than an
        // empty one.
        checkEvents(activatedKey, "", preventDisplayingMessage)
    }

    init {
        // Loads the current remote values right away; the listener repeats the load after each
        // finished config fetch.
        updateFirebaseKeyMessageObjects()
        firebaseConfigManager.addListenerAndNotifyIfLoaded(object : FirebaseConfigManager.FirebaseConfigLoadingListener {
            override fun onLoadingFinished() {
                Timber.d("onLoadingFinished updateFirebaseKeyMessageObjects")
                updateFirebaseKeyMessageObjects()
            }
        })
    }

    companion object {
        /**
         * Starts with the "showAlertConfig" prefix, so it is also read as one of the remote
         * message keys.
         */
        const val LOCATION_ALERT_KEY = "showAlertConfig_Location"
    }
}
