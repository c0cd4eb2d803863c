/*
 * A wheel event that carries a continent and its enabled flag.
 */
package wheel

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentSelection(val continent: Continent, val enabled: Boolean) : WheelEvent
