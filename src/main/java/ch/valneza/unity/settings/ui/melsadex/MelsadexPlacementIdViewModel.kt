/*
 * Supplies a fixed list of six placement-ID choices for the picker screen. Each item's current
 * flag compares the stored preference string with that item's id written as text. Because the ids
 * are distinct, at most one item is marked, and none is marked when the stored value matches no
 * entry.
 */
package ch.valneza.unity.settings.ui.melsadex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CheckboxItem
import javax.inject.Inject

class MelsadexPlacementIdViewModel @Inject constructor(
    var preferenceUtils: UnityPreferenceUtils,
) {
    /**
     * The list and its current flags are computed once, when the view model is constructed, and
     * nothing here sets a new value later. So a pick saved by the fragment does not re-mark the
     * items in this instance.
     */
    var melsadexPlacementIDs: LiveData<List<CheckboxItem>> = MutableLiveData(
        listOf(
            CheckboxItem(
                id = 164709,
                name = "164709 - New test Placement ID",
                current = preferenceUtils.melsadexPlacementId == "164709"
            ),
            CheckboxItem(
                id = 84242,
                name = "84242 - Landscape creatives only",
                current = preferenceUtils.melsadexPlacementId == "84242"
            ),
            CheckboxItem(
                id = 127546,
                name = "127546 - Vertical creatives only",
                current = preferenceUtils.melsadexPlacementId == "127546"
            ),
            CheckboxItem(
                id = 127547,
                name = "127547 - Square creatives only",
                current = preferenceUtils.melsadexPlacementId == "127547"
            ),
            CheckboxItem(
                id = 128779,
                name = "128779 - Carousel creatives only",
                current = preferenceUtils.melsadexPlacementId == "128779"
            ),
            CheckboxItem(
                id = 128780,
                name = "128780 - Multiple creative size & formats",
                current = preferenceUtils.melsadexPlacementId == "128780"
            )
        )
    )
}
