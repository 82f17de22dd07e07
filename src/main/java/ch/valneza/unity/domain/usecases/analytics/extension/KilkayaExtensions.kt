package ch.valneza.unity.domain.usecases.analytics.extension

import ch.valneza.unity.domain.usecases.analytics.model.KilkayaBaseTracking

/** The page's parameters as sent; empty values are left out. */
fun KilkayaBaseTracking.toMap(): Map<String, String> = pageParameters().filterValues { it.isNotEmpty() }
