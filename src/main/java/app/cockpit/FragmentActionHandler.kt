/*
 * Handles callbacks for two fragments, chosen by kind: kind 0 takes a ready MapCamera for a
 * MapFullScreenFragment, and any other kind takes a quiz SoundAction for a QuizFragment. In the
 * map path it builds the MapEventListener, registers the camera listeners, animates to a start
 * point and then stores the camera on the holder, where PinLoadCallback later reads it.
 */
package app.cockpit

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.quiz.domain.models.SoundAction
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import ch.valneZa.i20Min.ui.menu.cockpit.MapFullScreenFragment
import ch.valneza.map.model.MswLatLng
import app.di.MenuViewModel
import app.icons.MapEventListener
import app.icons.MapHelper
import map.MapCamera
import quiz.QuizEnumSwitchMap
import sound.SpoolSoundPlayer

/**
 * The fragment must be of the type its kind expects, otherwise the casts below throw
 * ClassCastException.
 */
class FragmentActionHandler(
    private val fragment: Fragment,
    private val kind: Int
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        when (kind) {
            // Map is ready: wire the listeners and move the camera to the start position
            0 -> {
                val camera = obj as MapCamera
                val mapFragment = fragment as MapFullScreenFragment
                // When the context check fails, nothing is wired and the holder keeps its previous
                // value.
                if (MapHelper.isValidContext(mapFragment)) {
                    mapFragment.mapHolder = MapEventListener(
                        mapFragment.requireContext(),
                        camera,
                        mapFragment.lifecycleViewModel
                    )
                    camera.setOnCameraIdleListener(mapFragment)
                    camera.setOnCameraMoveStartedListener(mapFragment)
                    mapFragment.mapHolder?.let { camera.setOnMapClickListener(it) }
                    val mapHolder = mapFragment.mapHolder
                    if (mapHolder != null) {
                        MapHelper.initGoogleMapAnimated(
                            camera,
                            mapFragment.requireContext(),
                            MapInitCallback(mapFragment),
                            if (mapFragment.requireArguments().containsKey("latlng")) {
                                mapFragment.requireArguments().get("latlng") as MswLatLng
                            } else {
                                MswLatLng(
                                    mapFragment.requireContext().getString(
                                        R.string.maptimize_center_lat
                                    ).toDouble(),
                                    mapFragment.requireContext().getString(
                                        R.string.maptimize_center_long
                                    ).toDouble()
                                )
                            }
                        )
                        // Assigned after the animated init, so the camera becomes reachable
                        // through the holder only once setup has started.
                        mapHolder.camera = camera
                    }
                }
            }

            // Play the sound that belongs to the quiz answer
            else -> {
                val soundAction = obj as SoundAction?
                val actionIndex = if (soundAction == null) -1 else QuizEnumSwitchMap.`$EnumSwitchMapping$1`[soundAction.ordinal]
                val quizFragment = fragment as QuizFragment
                // A null action maps to -1, which matches neither branch, so no sound plays; the
                // same holds for any ordinal whose table entry is not 1 or 2.
                when (actionIndex) {
                    1 -> {
                        (quizFragment.spoolSoundPlayer.get() as SpoolSoundPlayer).playCorrect()
                    }

                    2 -> {
                        (quizFragment.spoolSoundPlayer.get() as SpoolSoundPlayer).playWrong()
                    }
                }
            }
        }
        return Unit
    }
}
