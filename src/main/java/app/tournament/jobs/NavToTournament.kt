/*
 * Describes navigation to navToTournament with the sub-tab name, deal category and back_to_lobby
 * flag, which defaults to false.
 */
package app.tournament.jobs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import java.io.Serializable

data class NavToTournament(

    val tab: String,
    val category: DealCategory,
    val backToLobby: Boolean = false

) : NavDirections {

    override val actionId: Int
        get() = R.id.navToTournament

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("tab", this.tab)

            // If DealCategory implements neither interface, "category" is left out without an
            // error, while tab and back_to_lobby are always written.
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                bundle.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                bundle.putSerializable("category", this.category as Serializable)
            }

            bundle.putBoolean("back_to_lobby", this.backToLobby)
            return bundle
        }
}
