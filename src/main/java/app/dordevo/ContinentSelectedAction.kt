/*
 * Effect carrying the continent to navigate to once the balance check passes.
 */
package app.dordevo

import app.selvovo.com.presentation.dordevo.models.Continent

class ContinentSelectedAction(val continent: Continent) : LockedContinentEffect
