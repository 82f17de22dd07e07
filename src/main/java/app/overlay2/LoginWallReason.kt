package app.overlay2

/** Why a login wall is asked for; [type] goes with the slug that the wall shows. */
enum class LoginWallReason(val type: String) {
    WRITING_COMMENTS("writing_comments")
}
