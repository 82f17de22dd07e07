/*
 * Builds, once at class load, two parallel five-entry lists for the root navigation, destination
 * ids and the matching navigation-graph resources, where the same position in both lists refers to
 * the same tab. The variant is chosen by AppConfig.isLessentielVersion at that moment.
 */
package app.support;

import config.AppConfig;

import ch.valneZa.i20Min.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NavigationLists {
    public static final List indexToPage;
    public static final List rootNavigation;

    static {
        AppConfig.Companion companion = AppConfig.Companion;
        boolean isLessentielVersion = companion.isLessentielVersion();
        // The variants differ only at position 3, which is cockpit when the flag is true and
        // lifestyle otherwise; positions 0 to 2 are front, video and music, and position 4 is
        // profile.
        indexToPage = isLessentielVersion ? CollectionsKt.listOf(Integer.valueOf(R.id.front), Integer.valueOf(R.id.video), Integer.valueOf(R.id.music), Integer.valueOf(R.id.cockpit), Integer.valueOf(R.id.profile)) : CollectionsKt.listOf(Integer.valueOf(R.id.front), Integer.valueOf(R.id.video), Integer.valueOf(R.id.music), Integer.valueOf(R.id.lifestyle), Integer.valueOf(R.id.profile));
        rootNavigation = companion.isLessentielVersion() ? CollectionsKt.listOf(Integer.valueOf(R.navigation.front), Integer.valueOf(R.navigation.video), Integer.valueOf(R.navigation.music), Integer.valueOf(R.navigation.cockpit), Integer.valueOf(R.navigation.profile)) : CollectionsKt.listOf(Integer.valueOf(R.navigation.front), Integer.valueOf(R.navigation.video), Integer.valueOf(R.navigation.music), Integer.valueOf(R.navigation.lifestyle), Integer.valueOf(R.navigation.profile));
    }

    public static final List<Integer> getIndexToPage() {
        return indexToPage;
    }

    public static final List<Integer> getRootNavigation() {
        return rootNavigation;
    }
}
