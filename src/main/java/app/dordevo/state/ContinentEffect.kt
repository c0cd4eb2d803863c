/*
 * Carries a single continent as a MapEffect, with nothing else attached.
 */
package app.dordevo.state

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentEffect(val continent: Continent) : MapEffect
