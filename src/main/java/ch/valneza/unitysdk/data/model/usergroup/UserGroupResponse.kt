package ch.valneza.unitysdk.data.model.usergroup

/**
 * The answer to adding or removing a user: the back end's message.
 */
data class UserGroupResponse(
    val message: String? = null
)
