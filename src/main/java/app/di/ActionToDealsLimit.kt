/*
 * Navigation action to the deals-limit destination, passing a nullable tournament id under
 * "tournament_id"; a null id is stored as a null entry.
 */
package app.di

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R

data class ActionToDealsLimit(val tournamentId: String?) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_deals_limit

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("tournament_id", this.tournamentId)
            return result
        }
}
