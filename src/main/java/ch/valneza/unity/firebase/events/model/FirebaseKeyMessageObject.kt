package ch.valneza.unity.firebase.events.model

/** A remote-config alert together with the remote-config key it came under. */
class FirebaseKeyMessageObject {
    var key: String = ""
    var firebaseConfigMessage: FirebaseConfigMessage? = null
}
