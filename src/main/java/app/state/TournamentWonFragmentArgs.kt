/*
 * Typed navigation arguments for the tournament-won screen, read from a Bundle by fromBundle. Each
 * of id, position and profit is required. A missing key, or a null id, throws
 * IllegalArgumentException.
 */
package app.state

import android.os.Bundle
import androidx.navigation.NavArgs

data class TournamentWonFragmentArgs(
    val id: String,
    val profit: Float,
    val position: Int,
) : NavArgs {

    /**
     * Uses only the three fields that equals compares, so equal args always give equal hashes.
     */
    override fun hashCode(): Int = (id.hashCode() * 31 + position) * 31 + profit.hashCode()

    override fun toString(): String =
        "TournamentWonFragmentArgs(id=$id, position=$position, profit=$profit)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TournamentWonFragmentArgs {
            // Set so the bundle unparcels its values with this class's loader before any key is
            // read.
            bundle.classLoader = TournamentWonFragmentArgs::class.java.classLoader
            val id: String
            if (bundle.containsKey("id")) {
                id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            // getInt would return 0 for a missing key, so the key's presence is checked first.
            val position = if (bundle.containsKey("position")) bundle.getInt("position") else throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
            val profit = if (bundle.containsKey("profit")) bundle.getFloat("profit") else throw IllegalArgumentException("Required argument \"profit\" is missing and does not have an android:defaultValue")
            return TournamentWonFragmentArgs(
                id,
                profit,
                position
            )
        }
    }
}
