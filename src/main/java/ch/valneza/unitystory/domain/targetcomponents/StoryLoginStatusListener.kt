package ch.valneza.unitystory.domain.targetcomponents

interface StoryLoginStatusListener {
    fun onLoginStatusChanged(isLoggedIn: Boolean)
}
