package app.factories

import app.factory.Navigator
import prompt.LocationPromptManager

/**
 * The location prompt's navigator as LocationPromptNavigatorFactory builds it: the activity's
 * navigator and the prompt's terms page (LocationPromptManager, the factory's AgbUrlProvider).
 */
class LocationPromptNavigator(val navigator: Navigator, val agbUrlProvider: LocationPromptManager)
