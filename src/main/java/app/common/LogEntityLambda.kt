package app.common

/** Written from ThirdPartyDataPublisher's call (kind 2): the message logged when a usage can't be published. */
internal class LogEntityLambda(private val entity: Any?, private val kind: Int) : () -> String {
    override fun invoke() = "Cannot publish third-party data usage $entity"
}
