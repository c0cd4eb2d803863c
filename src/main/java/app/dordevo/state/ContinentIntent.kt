/*
 * Carries one continent as a MapIntent, the intent counterpart of ContinentEffect.
 */
package app.dordevo.state

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentIntent(val continent: Continent) : MapIntent
