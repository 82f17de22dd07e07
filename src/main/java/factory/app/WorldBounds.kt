package factory.app

import app.location.MapBounds

/** The bounds of the whole world, for loading every pin of the globe at once. */
object WorldBounds {
    fun getWorldLatLngBounds(): MapBounds =
        MapBounds(MapBounds.Corner(85.0, 180.0), MapBounds.Corner(-85.0, -180.0))
}
