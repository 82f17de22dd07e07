package cmi

/** An activity that shows the CMI measurement's impressions itself (a debug aid); optional. */
interface CmiLoggerHost {
    fun onCmiImpression(impression: String)
}
