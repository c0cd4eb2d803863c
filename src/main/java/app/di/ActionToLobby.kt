/*
 * Navigation directions for action_to_lobby. tab defaults to "lobby", filter to ALL, category to
 * OPENED and challengesTab to 0, so a no-argument instance opens the lobby.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

data class ActionToLobby(
    val tab: String = "lobby",
    val filter: DealsFilter = DealsFilter.ALL,
    val category: DealCategory = DealCategory.OPENED,
    val challengesTab: Int = 0
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // Unlike ActionToDordeVo there is no continent_key, so only these four keys are ever
            // written.
            putString("tab", this@ActionToLobby.tab)
            // The branch is chosen by the declared DealsFilter and DealCategory classes. A class
            // implementing neither interface drops its key without any error.
            if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putParcelable("filter", this@ActionToLobby.filter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putSerializable("filter", this@ActionToLobby.filter as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putParcelable("category", this@ActionToLobby.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putSerializable("category", this@ActionToLobby.category as Serializable)
            }
            putInt("challenges_tab", this@ActionToLobby.challengesTab)
        }

    override val actionId: kotlin.Int
        get() = R.id.action_to_lobby
}
