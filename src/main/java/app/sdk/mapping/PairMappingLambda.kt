package app.sdk.mapping

/** Written from app.sdk.webview.DispatchFunction's call (its kind other than 0): maps a value to a Pair. */
interface PairMappingLambda : (Any?) -> Any?
