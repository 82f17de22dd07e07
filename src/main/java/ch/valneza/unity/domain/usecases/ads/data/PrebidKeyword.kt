/*
 * One Prebid keyword: a string key with values of any type.
 */
package ch.valneza.unity.domain.usecases.ads.data

data  class PrebidKeyword (
	val key : String,
	val value : List<Any>
)
