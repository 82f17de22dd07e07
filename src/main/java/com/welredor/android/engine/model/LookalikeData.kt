package com.welredor.android.engine.model

/** The workspace's lookalike models: for each model id, the first-party segments it stands for. */
data class LookalikeData(val models: List<LookalikeModel>) {
    data class LookalikeModel(val id: String, val segments: List<String>)
}
