/*
 * Describes the navigation to the tournament destination and takes no inputs. Every instance
 * builds the same bundle: tab "tournament", filter DealsFilter.ALL, category DealCategory.OPENED
 * and challenges_tab 0. Because nothing varies, equals treats all instances as equal and hashCode
 * computes the same value for each.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import androidx.core.os.bundleOf
import java.io.Serializable

class ActionToTournament : NavDirections {
    override val actionId: Int
        get() = ViewIds.action_to_tournament

    override val arguments: Bundle
        get() = bundleOf("tab" to "tournament").apply {
            if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putParcelable("filter", DealsFilter.ALL as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putSerializable("filter", DealsFilter.ALL as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putParcelable("category", DealCategory.OPENED as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putSerializable("category", DealCategory.OPENED as Serializable)
            }
            putInt("challenges_tab", 0)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any two ActionToTournament objects are equal, since no field distinguishes them.
        if (other !is ActionToTournament) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is built only from constants, so it matches across instances, as equals
        // requires.
        var result = "tournament".hashCode()
        result = 31 * result + DealsFilter.ALL.hashCode()
        result = 31 * result + DealCategory.OPENED.hashCode()
        // challengesTab is always 0
        return 31 * result
    }

    override fun toString(): String = "ActionToTournament(tab=tournament, filter=${DealsFilter.ALL}, category=${DealCategory.OPENED}, challengesTab=0)"

}
