/*
 * Navigation action to the home destination, carrying the showRegReward flag, an optional tab, a
 * deals filter and category, and a challenges tab index. Each read of arguments builds a fresh
 * Bundle, and as a data class its equality and hash cover all five properties.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

data class ToHome(
    val showRegReward: Boolean,
    val tab: String?,
    val filter: DealsFilter,
    val category: DealCategory,
    val challengesTab: Int
) : NavDirections {
    override val actionId: Int
        get() = R.id.to_home

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("showRegReward", this.showRegReward)
            result.putString("tab", this.tab)
            // Filter and category use the same class-based choice; a class implementing neither
            // interface leaves its key out instead of failing.
            if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                result.putParcelable("filter", this.filter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                result.putSerializable("filter", this.filter as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                result.putParcelable("category", this.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                result.putSerializable("category", this.category as Serializable)
            }
            // This key is snake case "challenges_tab" while "showRegReward" above is camel case;
            // each must match the receiver exactly.
            result.putInt("challenges_tab", this.challengesTab)
            return result
        }
}
