/*
 * Matches a list item only when its model is a CityLevel, whatever the list or index.
 */
package app.functions2

import app.selvovo.com.presentation.dordevo.models.CityLevel

internal object CityLevelPredicate : (Any?, List<*>, Int) -> Boolean {
    override fun invoke(model: Any?, obj: List<*>, index: Int): Boolean {
        return model is CityLevel
    }
}
