/*
 * The three states a download can be in: in progress, ready or failed.
 */
package podcast.ads;

public enum DownloadState {
    downloading,
    ready,
    failed
}
