/*
 * Immutable state of the locked-continent dialog: a loading flag, the continent and its price.
 */
package app.dordevo

import app.selvovo.com.presentation.dordevo.models.Continent

data class LockedContinentState(
    val loading: Boolean,
    val continent: Continent,
    val price: Double
) {
    /**
     * Copies with only the flag changed.
     */
    fun withLoading(loading: Boolean): LockedContinentState {
        return LockedContinentState(loading, this.continent, this.price)
    }

    override fun toString(): String {
        return "State(loading=$loading, continent=$continent, price=$price)"
    }
}
