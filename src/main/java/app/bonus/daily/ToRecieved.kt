/*
 * Navigation directions to the toRecieved destination, carrying the amount, type, day and
 * isTakeCompleted under keys named after the properties. DailyBonusCollector leaves
 * isTakeCompleted at its default of false.
 */
package app.bonus.daily

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ToRecieved(
    val value: String,
    val type: String,
    val day: Int,
    val isTakeCompleted: Boolean = false
) : NavDirections {
    override val actionId: Int
        get() = R.id.toRecieved

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("value", this.value)
            result.putString("type", this.type)
            result.putInt("day", this.day)
            result.putBoolean("isTakeCompleted", this.isTakeCompleted)
            return result
        }
}
