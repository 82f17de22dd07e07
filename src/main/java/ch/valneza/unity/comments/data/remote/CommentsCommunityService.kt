package ch.valneza.unity.comments.data.remote

/**
 * Retrofit service of the comments community back end, built in UnityCommentsServiceModule. The
 * app's code calls none of its requests, so it declares none.
 */
interface CommentsCommunityService
