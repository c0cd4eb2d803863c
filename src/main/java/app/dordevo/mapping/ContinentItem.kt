package app.dordevo.mapping

import app.selvovo.com.presentation.dordevo.models.Continent

/**
 * Sent on the map's bus when a continent has been opened.
 */
class ContinentItem(val continent: Continent) : AuthEvent
