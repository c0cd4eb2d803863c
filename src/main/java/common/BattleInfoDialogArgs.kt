/*
 * Moves the battle info dialog's arguments to and from a Bundle; toBundle and fromBundle share the
 * keys bet, count and ratio, so both must change together.
 */
package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** The battle info dialog's arguments: the bet, the number of battles and the win ratio. */
data class BattleInfoDialogArgs(
    val bet: Int,
    val count: Int,
    val ratio: Float,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putInt("bet", bet)
        putInt("count", count)
        putFloat("ratio", ratio)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BattleInfoDialogArgs {
            bundle.classLoader = BattleInfoDialogArgs::class.java.classLoader
            // Every key is checked first, since getInt and getFloat return 0 for an absent key, so
            // a missing argument would otherwise read as zero.
            for (key in listOf("bet", "count", "ratio")) {
                require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
            }
            return BattleInfoDialogArgs(bundle.getInt("bet"), bundle.getInt("count"), bundle.getFloat("ratio"))
        }
    }
}
