package ch.valneza.unitysdk.data.model.usergroup

/**
 * The test group a user is added to or removed from.
 */
data class UserGroupData(
    val testGroupId: String
)
