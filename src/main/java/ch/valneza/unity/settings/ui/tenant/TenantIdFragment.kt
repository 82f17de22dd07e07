/*
 * Lists the tenants as checkboxes and stores the tapped one as the tenant id. onViewCreated
 * attaches a CheckboxesAdapter to the list, then observes the view model's tenants for the view's
 * lifecycle and pushes each list into the adapter; a tap saves the id to preferences, then
 * navigates up.
 */
package ch.valneza.unity.settings.ui.tenant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import ch.valneza.unity.di.Injectable
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import javax.inject.Inject

class TenantIdFragment : Fragment(), Injectable {
    @Inject
    lateinit var viewModel: TenantViewModel

    @Inject
    lateinit var navigator: UnitySettingsNavigator

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(
            R.layout.checkboxes_fragment,
            container, false
        )
        return rootView
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val countryCheckboxesAdapter = CheckboxesAdapter {
            preferenceUtils.tenantId = it.id
            navigator.tenantNavigateUp()
        }.also {
            // With no list view in the layout the adapter stays unattached, yet updates still
            // reach it.
            view.findViewById<RecyclerView?>(R.id.list)?.adapter = it
        }
        viewModel.tenantsSource.observe(viewLifecycleOwner) {
            countryCheckboxesAdapter.items = it
            // items is swapped wholesale, so every row is rebound.
            countryCheckboxesAdapter.notifyDataSetChanged()
        }
    }
}
