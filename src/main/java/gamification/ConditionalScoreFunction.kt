package gamification

// Yields the score only when the flag is true.
class ConditionalScoreFunction : suspend (Int, Boolean?) -> Int {
    override suspend fun invoke(score: Int, condition: Boolean?): Int {
        // A null condition counts as false and yields 0.
        return if (condition == true) score else 0
    }
}
