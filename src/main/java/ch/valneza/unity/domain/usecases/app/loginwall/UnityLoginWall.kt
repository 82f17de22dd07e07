package ch.valneza.unity.domain.usecases.app.loginwall

/** Stands before what only signed-in users may do. */
interface UnityLoginWall {
    /** True when the user is signed in; otherwise the login screen opens and the answer is false. */
    fun checkLoggedIn(): Boolean
}
