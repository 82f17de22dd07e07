package app.factories

import app.factory.Navigator
import prompt.LocationPromptManager

/**
 * The location prompt's navigator as LocationPromptNavigatorFactory builds it: the activity's
 * navigator and the prompt's terms page (LocationPromptManager, the factory's AgbUrlProvider).
 * Nothing in the tree asks for it or opens the prompt (LocationPermissionFragment) yet.
 */
class LocationPromptNavigator(val navigator: Navigator, val agbUrlProvider: LocationPromptManager)
