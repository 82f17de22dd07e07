package app.common

/** The message that ThirdPartyDataPublisher logs (kind 2) when a usage can't be published. */
internal class LogEntityLambda(private val entity: Any?, private val kind: Int) : () -> String {
    override fun invoke() = "Cannot publish third-party data usage $entity"
}
