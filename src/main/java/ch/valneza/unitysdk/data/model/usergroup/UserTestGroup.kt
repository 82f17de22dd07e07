package ch.valneza.unitysdk.data.model.usergroup

/**
 * A test group the user belongs to.
 */
data class UserTestGroup(
    val testGroupId: String? = null
)
