/*
 * Holds an optional tournament together with a countdown timer value.
 */
package premium

import app.selvovo.game.NotMergeTournament

data class MergeState(
    val notMergeTournament: NotMergeTournament?,
    val timer: Long
)
