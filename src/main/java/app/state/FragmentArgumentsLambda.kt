/*
 * In mode 0 the lambda returns the fragment's arguments and throws IllegalStateException when they
 * are null; any other mode returns the fragment itself.
 */
package app.state

import androidx.fragment.app.Fragment
import app.selvovo.com.presentation.home.tournament.won.TournamentWonFragment

class FragmentArgumentsLambda(
    private val fragment: TournamentWonFragment,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val fragment: Fragment = this.fragment
                fragment.arguments
                    ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }

            else -> fragment
        }
    }
}
