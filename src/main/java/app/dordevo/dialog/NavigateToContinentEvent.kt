/*
 * Event carrying the continent to navigate to, sent by effect variant 1.
 */
package app.dordevo.dialog

import app.selvovo.com.presentation.dordevo.models.Continent

class NavigateToContinentEvent(
    val continent: Continent
) : ContinentEvent
