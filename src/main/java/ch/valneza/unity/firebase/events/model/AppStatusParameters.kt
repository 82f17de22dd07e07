/*
 * Holds app and user state flags and in-app purchase values; every field is mutable with a
 * default, so an instance can start empty and be filled in field by field.
 */
package ch.valneza.unity.firebase.events.model

class AppStatusParameters(
    var isGPSPermissionAsked: Boolean = false,
    var isGPSPermissionEnabled: Boolean = false,
    var isPushSubscribed: Boolean = false,
    var isPushNotificationsEnabled: Boolean = false,
    var isTestUser: Boolean = false,
    var isUserLoggedIn: Boolean? = false,
     var isDarkModelEnabled: Boolean = false,
    var inAppId: String? = null,
    var userSubscriptionTime: Long? = null,
    var userExpirationDate: Long? = null,
    var userLastRenewalDate: Long? = null,
    var inAppType: String? = null,
    var isUserLogoutByServer: Boolean = false
)
