/*
 * Stores synced data in the SdkCore's reactionStore.
 */
package app.analytics

internal class ReactionsSyncCoroutine(private val owner: SdkCore) {
	suspend operator fun invoke(data: Map<String, List<String>>) {
		// For {"a": ["1","x","3"]}, reactions get {"a": [1,3]}, while activations keep the raw
		// strings.
		data.mapValues { (_, value) -> value.mapNotNull(String::toIntOrNull) }.also {
			owner.reactionStore.setReactions(it)
			owner.reactionStore.setActivations(data)
		}
	}
}
