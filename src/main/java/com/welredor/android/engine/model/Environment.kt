package com.welredor.android.engine.model

/**
 * The user's environment as the engine logs it: segments by data provider ("1p" for first-party
 * segments) and, per lookalike model, its segments by provider.
 */
data class Environment(
    val interests: Map<String, Map<String, Boolean>>,
    val lookalikes: Map<String, Map<String, List<String>>>,
)
