/*
 * Data holder grouping a list of Prebid keyword entries.
 */
package ch.valneza.unity.domain.usecases.ads.data

data class Appnexus (
	val keywords : List<PrebidKeyword>
)
