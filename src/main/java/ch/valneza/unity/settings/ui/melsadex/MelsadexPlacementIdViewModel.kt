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
     * The list is built once, at construction. isSelected reflects the stored id only at that
     * moment. A stored value matching none of these strings leaves nothing selected.
     */
    var melsadexPlacementIDs: LiveData<List<CheckboxItem>> = MutableLiveData(
        listOf(
            CheckboxItem(
                id = 164709,
                title = "164709 - New test Placement ID",
                isSelected = preferenceUtils.melsadexPlacementId == "164709"
            ),
            CheckboxItem(
                id = 84242,
                title = "84242 - Landscape creatives only",
                isSelected = preferenceUtils.melsadexPlacementId == "84242"
            ),
            CheckboxItem(
                id = 127546,
                title = "127546 - Vertical creatives only",
                isSelected = preferenceUtils.melsadexPlacementId == "127546"
            ),
            CheckboxItem(
                id = 127547,
                title = "127547 - Square creatives only",
                isSelected = preferenceUtils.melsadexPlacementId == "127547"
            ),
            CheckboxItem(
                id = 128779,
                title = "128779 - Carousel creatives only",
                isSelected = preferenceUtils.melsadexPlacementId == "128779"
            ),
            CheckboxItem(
                id = 128780,
                title = "128780 - Multiple creative size & formats",
                isSelected = preferenceUtils.melsadexPlacementId == "128780"
            )
        )
    )
}
