// Stand-in for the in-read ad SDK's AdMob mediation adapter: the key under which a request's
// extras for that SDK stand.
package tv.melsadex.adapter.admob;

public final class MelsadexAdapter {
}
