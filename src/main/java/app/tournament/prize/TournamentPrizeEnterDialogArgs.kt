/*
 * Reads the prize dialog's navigation arguments from a Bundle, where coins is required and has no
 * default.
 */
package app.tournament.prize

import android.os.Bundle
import androidx.navigation.NavArgs

data class TournamentPrizeEnterDialogArgs(
    val coins: Int
) : NavArgs {
    companion object Companion {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentPrizeEnterDialogArgs {
            bundle.setClassLoader(TournamentPrizeEnterDialogArgs::class.java.getClassLoader())
            val coins: Int
            // A missing key throws IllegalArgumentException rather than falling back to getInt's
            // default of zero.
            if (bundle.containsKey("coins")) {
                coins = bundle.getInt("coins")
            } else {
                throw IllegalArgumentException("Required argument \"coins\" is missing and does not have an android:defaultValue")
            }

            return TournamentPrizeEnterDialogArgs(coins)
        }
    }
}
