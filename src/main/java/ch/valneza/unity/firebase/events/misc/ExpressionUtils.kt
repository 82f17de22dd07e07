package ch.valneza.unity.firebase.events.misc

import ch.valneza.unity.firebase.events.config.LocalAppEvents
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.Expression
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject
import timber.log.Timber
import java.util.LinkedHashSet
import javax.inject.Inject

class ExpressionUtils @Inject constructor(
    private val localAppEventsUtils: LocalAppEventsUtils,
    val firebaseRemoteConfigPreferences: FirebaseRemoteConfigPreferences,
) {

    /**
     * Binds every event in LocalAppEvents that has a non-empty value. Events whose value is null
     * or empty are left unbound in the expression.
     */
    fun buildExpression(predicate: String): Expression {
        Timber.d("build expression for predicate $predicate")

        var expression = Expression(predicate)
        for (eventKey in LocalAppEvents.events) {
            val value = localAppEventsUtils.getParameterForEvent(eventKey)
            Timber.d("event $eventKey value $value")
            if (value != null && value.isNotEmpty()) {
                expression = expression.with(eventKey, value)
            }
        }
        return expression
    }

    fun evaluateExpression(expression: Expression?): Boolean {
        return try {
            // Only a result whose string form is exactly "1" counts as true. A null expression,
            // any other result, or any exception thrown by eval gives false.
            expression?.eval()?.toString() == "1"
        } catch (t: Throwable) {
            Timber.d(t)
            false
        }
    }

    /**
     * Searches through a map of events to find the appropriate FirebaseKeyMessageObject for a given place.
     * @param placesToShow A map where the keys are place identifiers (Strings) and the values are LinkedHashSets of FirebaseKeyMessageObject.
     * @param place The place identifier to search for.
     * @return The first FirebaseKeyMessageObject that matches the given place and fulfills the predicate condition.
     */
    fun searchEventsForPlace(
        placesToShow: Map<String, LinkedHashSet<FirebaseKeyMessageObject>>,
        place: String?
    ): FirebaseKeyMessageObject? {
        // Works on the caller's set in place and in insertion order. Already-displayed entries and
        // entries whose predicate fails are removed for good. The first passing entry is returned,
        // and it and any later entries stay in the set.
        val set = placesToShow[place]
        if (set != null && set.isNotEmpty()) {
            val iterator = set.iterator()
            while (iterator.hasNext()) {
                val keyMessageObject = iterator.next()
                if (firebaseRemoteConfigPreferences.contains(keyMessageObject.key)) {
                    //should be removed from set, because this message was already displayed once
                    iterator.remove()
                } else {
                    Timber.d("check 1   " + keyMessageObject.key)
                    // A message with no predicate is evaluated as the empty string.
                    val predicate = keyMessageObject.firebaseConfigMessage?.predicate ?: ""
                    val expression = buildExpression(predicate)
                    val isPredicateValid: Boolean = evaluateExpression(expression)
                    if (isPredicateValid) return keyMessageObject
                    else iterator.remove()
                }
            }
        }
        return null
    }
}
