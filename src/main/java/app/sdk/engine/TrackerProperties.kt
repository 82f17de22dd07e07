package app.sdk.engine

/** The properties that describe what a tracker tracks: a page (PageProperties) or a video (VideoProperties). */
interface TrackerProperties
