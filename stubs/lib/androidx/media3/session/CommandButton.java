// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.session;

public final class CommandButton {
}
