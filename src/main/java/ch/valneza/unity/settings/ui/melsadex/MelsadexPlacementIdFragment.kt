/*
 * Shows a checkbox list of placement IDs and saves the one the user picks. onViewCreated gives the
 * RecyclerView a CheckboxesAdapter and fills it from the view model's LiveData. The LiveData is
 * observed with viewLifecycleOwner, so updates stop when the view is destroyed. The three injected
 * fields must be set before onViewCreated runs.
 */
package ch.valneza.unity.settings.ui.melsadex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unity.settings.ui.tenant.CheckboxesAdapter
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

open class MelsadexPlacementIdFragment : Fragment(), Injectable {

    @Inject
    lateinit var navigator: UnitySettingsNavigator

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var viewModel: MelsadexPlacementIdViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.checkboxes_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pick stores the item's id as text, matching the string comparisons the view model uses
        // to mark the current entry, then leaves the screen.
        val placementIdAdapter = CheckboxesAdapter(
            callback = {
                preferenceUtils.melsadexPlacementId = it.id.toString()
                navigator.melsadexPlacementIdNavigateUp()
            }
        )
        // The safe calls skip a view silently if the inflated layout lacks that id.
        view.findViewById<TextView>(R.id.text)?.text = "Placement IDs"
        view.findViewById<RecyclerView>(R.id.list)?.adapter =  placementIdAdapter

        viewModel.melsadexPlacementIDs.observe(viewLifecycleOwner, {
            placementIdAdapter.items = it
        })
    }
}
