package app.sdk.mapping

import thirdparty.ThirdPartySegmentSource

/** Written from app.sdk.webview.DispatchFunction's call (its kind other than 0): a tagger that pairs third-party data with its source (ApiSourceTagger). */
typealias PairMappingLambda = (Map<String, List<String>>) -> Pair<Map<String, List<String>>, ThirdPartySegmentSource>
