package app.sdk.mapping

import thirdparty.ThirdPartySegmentSource

/** A tagger that pairs third-party data with its source (ApiSourceTagger), as app.sdk.webview.DispatchFunction's kinds other than 0 take it. */
typealias PairMappingLambda = (Map<String, List<String>>) -> Pair<Map<String, List<String>>, ThirdPartySegmentSource>
