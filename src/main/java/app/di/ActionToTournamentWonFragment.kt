/*
 * Describes one navigation action to the tournament-won screen, carrying an id, profit and
 * position as a Bundle that the navigation library reads through actionId and arguments.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ActionToTournamentWonFragment(
    val id: String,
    val profit: Float,
    val position: Int,
) : NavDirections {
    override val actionId: Int
        get() = R.id.actionToTournamentWonFragment
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("id", id)
                putInt("position", position)
                putFloat("profit", profit)
            }
        }

    // Hashes and prints the fields as id, position, profit.
    override fun hashCode(): Int {
        // Example: id "a" (hash 97), position 2 and profit 1.0f (bits 1065353216) give
        // (97*31+2)*31+1065353216 = 1065446495. The generated equals still compares the same three
        // fields, so equal objects hash alike.
        return (id.hashCode() * 31 + position) * 31 + profit.toBits()
    }

    override fun toString(): String {
        return "ActionToTournamentWonFragment(id=$id, position=$position, profit=$profit)"
    }
}
