package app.tournament.jobs

import android.os.Bundle
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory

/**
 * Opens a tab of the home screen, with the deals category it shows (HomeRouteFactory.openTab).
 */
data class OpenTab(val tab: String, val category: DealCategory) : NavDirections {
    override val actionId: Int
        get() = R.id.openTab

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tab", tab)
            putSerializable("category", category)
        }
}
