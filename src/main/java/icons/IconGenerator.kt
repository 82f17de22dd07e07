package icons

import javax.inject.Inject

/**
 * Icon generator handed to the cockpit's MenuViewModel (MyViewModelFactory); the view model
 * keeps it for its menu but calls no member of it.
 */
class IconGenerator @Inject constructor()
