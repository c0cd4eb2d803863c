package app.selvovo.com.presentation.dordevo.models

import app.selvovo.com.R

/**
 * The world map's continents. key is the two-letter code that starts the keys of the continent's
 * cities (see City); code is the same value under the name the label lookups use.
 */
enum class Continent(
    val key: String,
    val nameKey: String,
    val colorRes: Int,
    val imageRes: Int,
    val iconRes: Int
) {
    Europe("EU", "continent_europe", R.color.continent_europe, R.drawable.continent_europe, R.drawable.continent_europe),
    Asia("AS", "continent_asia", R.color.continent_asia, R.drawable.continent_asia, R.drawable.continent_asia),
    Africa("AF", "continent_africa", R.color.continent_africa, R.drawable.continent_africa, R.drawable.continent_africa),
    Australia("AU", "continent_australia", R.color.continent_australia, R.drawable.continent_australia, R.drawable.continent_australia),
    NorthAmerica("NA", "continent_north_america", R.color.continent_north_america, R.drawable.continent_north_america, R.drawable.continent_north_america),
    SouthAmerica("SA", "continent_south_america", R.color.continent_south_america, R.drawable.continent_south_america, R.drawable.continent_south_america),
    Other("OT", "continent_other", R.color.continent_other, R.drawable.continent_other, R.drawable.continent_other);

    @JvmField
    val code: String = key

    companion object {
        /** The continent whose key starts the given city or continent key, or null. */
        fun byKey(key: String): Continent? =
            entries.firstOrNull { key.startsWith(it.key, ignoreCase = true) }
    }
}
