package thirdparty

/** A third-party data usage whose stored form is longer than the limit. */
internal class CacheSizeExceededException(val size: Int, val limit: Int) :
    IllegalStateException("Third-party data usage size $size exceeds the limit $limit")
