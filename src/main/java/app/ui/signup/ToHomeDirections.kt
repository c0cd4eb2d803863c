/*
 * Navigation directions for the toHome action that carry a deal category and filter plus three
 * fixed arguments. The bundle, equality, hash and text form all treat showRegReward as true, tab
 * as null and challenges_tab as 0, so only category and filter differ between instances.
 */
package app.ui.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

class ToHomeDirections(
    val category: DealCategory,
    val filter: DealsFilter

) : NavDirections {

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("showRegReward", true)
        result.putString("tab", null)
        // The class check tries Parcelable first, then Serializable; if DealsFilter is neither,
        // the filter key is left out of the bundle.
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

    override val actionId: Int get() {
        val id: Int = R.id.toHome
        return id
    }

    /**
     * Compares only filter and category, matching hashCode, because the other arguments are the
     * same in every instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ToHomeDirections) {
            if (filter == other.filter && category == other.category) {
                return true
            }
        }
        return false
    }

    // Same hash as for (showRegReward = true, tab = null, filter, category, challengesTab = 0)
    override fun hashCode(): Int {
        // With both hashes 0: 38161 * 31 = 1182991, times 31 gives 36672721, and the return is
        // 1136854351; larger hashes wrap on Int overflow.
        val result = (filter.hashCode() + 38161 * 31) * 31
        return (category.hashCode() + result) * 31
    }

    override fun toString(): String =
        "ToHome(showRegReward=true, tab=null, filter=$filter, category=$category, challengesTab=0)"
}
