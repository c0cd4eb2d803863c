/*
 * Describes a navigation action to the active-tournament destination, passing a tab and a
 * back-to-lobby flag and always adding the fixed OPENED category. Equality, hash and text all
 * treat that category as a constant, so they stay consistent with each other.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import java.io.Serializable

/** The category argument is always [DealCategory.OPENED]. */
class ActionToActiveTournament(val tab: String, val backToLobby: Boolean) : NavDirections {
    override val actionId: Int
        get() = R.id.actionToActiveTournament

    override val arguments: Bundle
        get() {
            val category = DealCategory.OPENED
            val result = Bundle()
            result.putString("tab", this.tab)
            // The check is on the class, not the value, so every call takes the same branch; if
            // the class implements neither interface, no "category" key is written.
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                result.putParcelable("category", category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                result.putSerializable("category", category as Serializable)
            }
            result.putBoolean("back_to_lobby", this.backToLobby)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToActiveTournament) return false
        return tab == other.tab && backToLobby == other.backToLobby
    }

    override fun hashCode(): Int {
        return (tab.hashCode() * 31 + DealCategory.OPENED.hashCode()) * 31 + backToLobby.hashCode()
    }

    override fun toString(): String {
        return "ActionToActiveTournament(tab=$tab, category=${DealCategory.OPENED}, backToLobby=$backToLobby)"
    }
}
