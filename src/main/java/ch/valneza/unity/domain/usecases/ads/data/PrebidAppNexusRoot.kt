/*
 * Root data holder pairing two keyword groups, appnexus and gba_banner.
 */
package ch.valneza.unity.domain.usecases.ads.data

data  class PrebidAppNexusRoot (
	val appnexus : Appnexus,
	val gba_banner: Appnexus
)
