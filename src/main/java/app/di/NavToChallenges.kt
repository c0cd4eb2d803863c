/*
 * Carries a navigation action to the challenges screen with a deal category and a filter, plus
 * fixed tab, type and challenges-tab values. The navigation controller reads actionId to pick the
 * destination and arguments to fill its Bundle. equals and hashCode compare only the two
 * constructor values, because the fixed entries are the same in every instance.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

class NavToChallenges(
    val category: DealCategory, val filter: DealsFilter
) : NavDirections {

    override val actionId: Int get() = R.id.navToChallenges

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToChallenges) {
            return false
        }
        return filter == other.filter && category == other.category
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("tab", "challenges")
        result.putString("type", "market")
        // Each read builds a fresh Bundle. The Parcelable check runs first, so a type that
        // implements both interfaces is stored as a Parcelable. A type that implements neither
        // gets no "filter" entry at all.
        if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
            result.putParcelable("filter", filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
            result.putSerializable("filter", filter)
        }
        if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
            result.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
            result.putSerializable("category", category)
        }
        result.putInt("challenges_tab", 0)
        return result
    }

    override fun hashCode(): Int {
        // 951625652 stands for the fixed tab and type values
        val result = (filter.hashCode() + 951625652) * 31
        return (category.hashCode() + result) * 31
    }

    override fun toString(): String =
        "NavToChallenges(tab=challenges, type=market, filter=$filter, category=$category, challengesTab=0)"
}
