/*
 * Maps each input to FirestoreDefaults.defaultFactory after casting it to q0_2, so any other input
 * type fails with ClassCastException; invoke throws on every call.
 */
package app.compat;

import app.firestore.FirestoreDefaults;

import com.google.firebase.firestore.q0_2;

import player.util.ListenerEvent;

public final class FirestoreDocumentMapper implements ListenerEvent, app.functions.ResultMapper
{
  @Override
  public Object apply(Object input)
  {
    return FirestoreDefaults.defaultFactory((q0_2)input);
  }
  
  @Override
  public void invoke(Object listener)
  {
    throw androidx.media3.session.legacy.q1_2.a(listener);
  }
}
