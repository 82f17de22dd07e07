/*
 * Implements CoroutineScopeHolder and adds no fields or methods.
 */
package androidx.media3.session;

public final class EmptySessionImpl implements CoroutineScopeHolder {
}
