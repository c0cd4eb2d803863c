/*
 * Navigation action to the level-up destination carrying a city key, an integer level and a long
 * rent under "city_key", "level" and "rent"; the Bundle is rebuilt on every read of arguments.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class NavToLevelUp(
    val cityKey: String,
    val level: Int,
    val rent: Long
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToLevelUp

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("city_key", this.cityKey)
            result.putInt("level", this.level)
            result.putLong("rent", this.rent)
            return result
        }
}
