package app.dordevo.state

import app.city.City
import app.city.ContinentData
import app.selvovo.com.presentation.dordevo.models.Continent

/**
 * customization is star-projected, so readers must cast entries. equals and copy still come from
 * the data class.
 */
data class DordeVoState(
    val isOwner: Boolean,
    val userName: String?,
    val loading: Boolean,
    val balance: Double,
    val coins: Double,
    val continents: Map<Continent, ContinentData>,
    val selectedContinent: Continent?,
    val focusedCity: City?,
    val needNewContinent: Boolean,
    val exp: Long,
    val level: Int?,
    val levelProgress: Float,
    val photoUrl: String,
    val customization: List<*>,
    val completedChallengesCount: Int,
    // The map's own figures (MapViewModel): init done, next rent time, rent to take, cities with rent, the rent delay
    // setting (minutes), an unclaimed challenge reward, the map tutorial completed.
    val isInited: Boolean = false,
    val rentTime: Long = 0L,
    val totalRent: Double = 0.0,
    val readyCount: Int = 0,
    val rentProgress: Int = 0,
    val reward: Boolean = false,
    val tutorialPassed: Boolean = false
) {
    /**
     * Overrides the generated toString only to label it State. It prints photoUrl and both
     * collections in full.
     */
    override fun toString() = "State(isOwner=$isOwner, userName=$userName, loading=$loading, " +
            "balance=$balance, coins=$coins, continents=$continents, " +
            "selectedContinent=$selectedContinent, focusedCity=$focusedCity, needNewContinent=$needNewContinent, exp=$exp, " +
            "level=$level, levelProgress=$levelProgress, photoUrl=$photoUrl, " +
            "customization=$customization, " +
            "completedChallengesCount=$completedChallengesCount)"
}
