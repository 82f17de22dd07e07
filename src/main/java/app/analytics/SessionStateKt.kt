/*
 * Keeps read-through, write-through caches over a SessionStateImpl's four stores (activations,
 * cohorts, reactions, segments) and looks up the current user id. Each getter loads its store only
 * while the cached field is null and returns an empty collection if the store also yields null;
 * each setter updates the cache first, then persists. Every function casts its SessionState to
 * SessionStateImpl, so any other implementation throws ClassCastException.
 */
package app.analytics

import app.functional.NoneOption
import app.functional.SomeOption
import alias.publish.UserIdStorage

/**
 * Maps the optional core through its UserIdStorage to the user id; a NoneOption at either step
 * gives null.
 */
fun currentUserId(state: SessionState): String? {
    val coreOption = (state as SessionStateImpl).sessionData.userOption
    val storageOption = when (coreOption) {
        is NoneOption -> coreOption
        is SomeOption<*> -> SomeOption((coreOption.value as SdkCore).userIdStorage)
    }
    val userIdOption = when (storageOption) {
        is NoneOption -> storageOption
        is SomeOption<*> -> SomeOption((storageOption.value as UserIdStorage).userId())
    }
    return userIdOption.getOrNull() as String?
}

fun getCurrentActivations(state: SessionState): Map<String, List<String>> {
    val impl = state as SessionStateImpl
    // Null means not loaded yet; if the store itself returns null the field stays null, so the
    // store is read again on the next call.
    if (impl.cachedActivations == null) {
        impl.cachedActivations = impl.activationsStore.get()
    }
    return impl.cachedActivations ?: emptyMap()
}

fun getCurrentCohorts(state: SessionState): List<String> {
    val impl = state as SessionStateImpl
    if (impl.cachedCohorts == null) {
        impl.cachedCohorts = impl.cohortsStore.get()
    }
    return impl.cachedCohorts ?: emptyList()
}

fun getCurrentReactions(state: SessionState): Map<String, List<Int>> {
    val impl = state as SessionStateImpl
    if (impl.cachedReactions == null) {
        impl.cachedReactions = impl.reactionsStore.get()
    }
    return impl.cachedReactions ?: emptyMap()
}

fun getCurrentSegments(state: SessionState): List<Int> {
    val impl = state as SessionStateImpl
    if (impl.cachedSegments == null) {
        impl.cachedSegments = impl.segmentsStore.get()
    }
    return impl.cachedSegments ?: emptyList()
}

fun setActivations(state: SessionState, activations: Map<String, List<String>>) {
    val impl = state as SessionStateImpl
    // The cache is set before storing, so later reads return the new map even if the store call
    // throws.
    impl.cachedActivations = activations
    impl.activationsStore.store(activations)
}

fun setCohorts(state: SessionState, cohorts: List<String>) {
    val impl = state as SessionStateImpl
    impl.cachedCohorts = cohorts
    impl.cohortsStore.store(cohorts)
}

fun setReactions(state: SessionState, reactions: Map<String, List<Int>>) {
    val impl = state as SessionStateImpl
    impl.cachedReactions = reactions
    impl.reactionsStore.store(reactions)
}

fun setSegments(state: SessionState, segments: List<Int>) {
    val impl = state as SessionStateImpl
    impl.cachedSegments = segments
    impl.segmentsStore.store(segments)
}
