/*
 * Navigation directions to the toMissed destination, carrying the amount and type as strings, the
 * day number and an epoch-second timestamp under keys named after the properties.
 */
package app.bonus.daily

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ToMissed(
    val value: String,
    val type: String,
    val day: Int,
    val epochSecond: Long
) : NavDirections {
    override val actionId: Int
        get() = R.id.toMissed

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("value", this.value)
            result.putString("type", this.type)
            result.putInt("day", this.day)
            result.putLong("epochSecond", this.epochSecond)
            return result
        }
}
