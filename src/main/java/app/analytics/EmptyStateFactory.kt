package app.analytics

import state.EmptyState

/**
 * Factory that creates a new [EmptyState].
 */
internal object EmptyStateFactory : () -> EmptyState {
    /**
     * Each invoke creates a new instance, so callers never share state.
     */
    override fun invoke(): EmptyState = EmptyState(0)
}
