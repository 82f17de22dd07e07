/*
 * Presents a location permission screen with the bottom navigation hidden and back presses
 * answered with true. Each time the view is created, the prompt time is recorded. The permission
 * button starts the request through the permission handler, while the alternative button and the
 * terms text skip it. Every outcome (granted, denied, never ask or skipped) ends in
 * finishPermissionFlow, which stores location consent as given, notifies the APG SDK when Aymo is
 * enabled, and navigates up.
 */
package ch.valneZa.i20Min.ui.location

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ch.dordario.apgconnect.APGSDKManager
import ch.valneZa.i20Min.base.R
import ch.valneza.unity.leserreporter.ui.permission.LeserReporterPermissionHandler
import config.AppConfig
import app.factory.Navigator
import dagger.Lazy
import javax.inject.Inject
import navigation.BaseMainNavFragment
import permission.LocationPermissionInflater
import prompt.LocationPromptManager
import app.ui.viewbinding.LocationPermissionBinding

class LocationPermissionFragment :
    BaseMainNavFragment<LocationPermissionBinding>(LocationPermissionInflater.inflater) {

    companion object {
        const val defaultIndex = 0
    }

    @Inject
    lateinit var permissionHandler: LeserReporterPermissionHandler

    @Inject
    lateinit var navigator: Lazy<Navigator>

    /**
     * The dagger.Lazy wrapper means the prompt manager is only created on the first get(), in
     * onViewCreated or finishPermissionFlow.
     */
    @Inject
    lateinit var locationPromptManager: Lazy<LocationPromptManager>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onResume() {
        super.onResume()
        mainNavViewModel.updateBottomNavigationVisibility(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lpfPermissionButton.setOnClickListener {
            this.getApiPermission()
        }

        binding.lpfAlternativeButton.setOnClickListener {
            finishPermissionFlow()
        }

        binding.lpfTerms.setOnClickListener {
            finishPermissionFlow()
        }

        binding.lpfDescription.text = getString(R.string.LocationPermissionDescription)

        // This runs on every view creation, including recreation, so the stored time follows the
        // latest display of this screen.
        locationPromptManager.get().savePromptedTime()
    }

    private fun getApiPermission() {
        // The three callbacks each lead to the same finishPermissionFlow. The handler's result
        // only decides when the flow ends, not where it goes.
        permissionHandler.askLocationPermission(
            this,
            onGranted = { grantLocationPermission() },
            onDenied = { denyLocationPermission() },
            onNeverAsk = { neverAskLocationPermission() }
        )
    }

    private fun grantLocationPermission() {
        finishPermissionFlow()
    }

    private fun denyLocationPermission() {
        finishPermissionFlow()
    }

    private fun neverAskLocationPermission() {
        finishPermissionFlow()
    }

    private fun finishPermissionFlow() {
        // Consent is stored as given on every path here, including denial, never ask and the terms
        // link.
        locationPromptManager.get()
            .setLocationConsentGiven()
        if (AppConfig.isAymoEnabled()) {
            APGSDKManager.notifyPermissionChange()
        }
        try {
            // isAdded prevents navigating from a fragment that is no longer attached, for example
            // if a permission callback runs after detachment. Errors from the NavController are
            // only printed.
            if (isAdded) {
                findNavController().navigateUp()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
