package app.overlay2

/** Where a login wall request comes from. */
enum class LoginWallSource(val type: String) {
    ARTICLE("article")
}
