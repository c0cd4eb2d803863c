/*
 * Describes navigation to the home destination, packing the three given values plus a fixed tab
 * and challenges tab into the argument bundle.
 */
package auth

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable
import androidx.navigation.NavDirections

data class ToHome(
    val showRegReward: Boolean,
    val filter: DealsFilter,
    val category: DealCategory
) : NavDirections {

    override val actionId: Int get() = R.id.toHome

    /**
     * A new Bundle is built on each read. filter and category go in as Parcelable when their class
     * implements it, otherwise as Serializable, and they are left out when the class implements
     * neither.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        bundle.putBoolean("showRegReward", showRegReward)

        // String (nullable)
        bundle.putString("tab", null)

        // Parcelable veya Serializable mi kontrol et
        if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
            bundle.putParcelable("filter", filter as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
            bundle.putSerializable("filter", filter as Serializable)
        }

        // Parcelable veya Serializable mi kontrol et
        if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
            bundle.putParcelable("category", category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
            bundle.putSerializable("category", category as Serializable)
        }

        // Int (primitive non-null)
        bundle.putInt("challenges_tab", 0)

        return bundle
    }

    // tab is always null and challengesTab always 0; both still take part in hashCode and toString
    override fun hashCode(): Int {
        // Matches a data-class hash over five fields: the null tab adds 0, hence 31 times 31 =
        // 961, and the trailing times 31 is challengesTab's 0. With showRegReward true the start
        // is 1231 times 961 = 1,182,991, and any overflow wraps as Int arithmetic does.
        val result = (if (showRegReward) 1231 else 1237) * 961
        val result1 = (filter.hashCode() + result) * 31
        return (category.hashCode() + result1) * 31
    }

    override fun toString(): String =
        "ToHome(showRegReward=$showRegReward, tab=null, filter=$filter, category=$category, challengesTab=0)"
}
