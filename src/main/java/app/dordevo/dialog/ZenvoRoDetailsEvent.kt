/*
 * Event asking for the given continent's details, sent on a details click.
 */
package app.dordevo.dialog

import app.selvovo.com.presentation.dordevo.models.Continent

class ZenvoRoDetailsEvent(val continent: Continent) : ContinentEvent
