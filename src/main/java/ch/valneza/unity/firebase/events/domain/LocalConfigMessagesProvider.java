/*
 * Holds a list of FirebaseKeyMessageObject entries in memory and hands it to callers through
 * getMessages. The constructor stores an injected converter and preferences object and passes both
 * to a read step before the instance is used. getMessages returns the list itself, not a copy, so
 * changes a caller makes to it show up here.
 */
package ch.valneza.unity.firebase.events.domain;

import android.annotation.SuppressLint;

import ch.valneza.unity.firebase.events.data.LocalConfigMessagesPreferences;
import ch.valneza.unity.firebase.events.model.FirebaseKeyMessageObject;
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocalConfigMessagesProvider {
    public static final String OPEN_GPS_PROMPT_AGAIN_KEY = "OPEN_GPS_PROMPT_AGAIN_KEY";
    /**
     * JSON template with a %d placeholder that must be filled by a format call before it is
     * parsed. Its predicate compares app_version_code against that number, and it lists
     * afterArticleRead as its only supported event.
     */
    public static final String OPEN_GPS_PROMPT = "{\"predicate\":\"app_version_code > %d\",\"supportedEvents\":[\"afterArticleRead\"],\"type\":\"board_location\"}";

    private ObjectToStringConverter converter;
    private LocalConfigMessagesPreferences localConfigMessagesPreferences;
    /**
     * Initialised when declared, so the list exists even if the read step adds nothing.
     */
    private List<FirebaseKeyMessageObject> messages = new ArrayList<>();

    @Inject
    public LocalConfigMessagesProvider(ObjectToStringConverter converter,
            LocalConfigMessagesPreferences preferences) {
        this.converter = converter;
        this.localConfigMessagesPreferences = preferences;
        // Runs after both fields are assigned, so the read step sees a fully set up instance.
        readLocalMessagesFromPreferences(converter, preferences);
    }

    private void readLocalMessagesFromPreferences(
            ObjectToStringConverter converter,
            LocalConfigMessagesPreferences preferences) {
    }

    @SuppressLint("DefaultLocale")
    public void addOpenAgainGPSPromptLocationEvent() {
    }

    private void removeObjectWithKey(String key) {
        if (messages.isEmpty()) {
            return;
        }

        for (FirebaseKeyMessageObject message : messages) {
            if (key.equals(message.key)) {
                messages.remove(message);
                break;
            }
        }
    }

    /**
     * Returns the live backing list.
     */
    public List<FirebaseKeyMessageObject> getMessages() {
        return messages;
    }
}
