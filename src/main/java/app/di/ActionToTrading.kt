/*
 * Builds the navigation action that opens trading for a deal category and filter, packing both
 * into the arguments Bundle next to constant entries. A fresh Bundle is built on every read of
 * arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

// The tab is always "trading" and the challenges tab always 0.
data class ActionToTrading(
    val category: DealCategory,
    val filter: DealsFilter,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_trading
    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("tab", "trading")
                // The branch depends on the declared class, not the runtime value, so every
                // instance takes the same path, and an enum class takes the Serializable branch.
                // If neither interface applies, the key is left out and no error is raised.
                if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                    putParcelable("filter", filter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                    putSerializable("filter", filter as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                    putParcelable("category", category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                    putSerializable("category", category as Serializable)
                }
                putInt("challenges_tab", 0)
            }
        }

    override fun hashCode(): Int {
        // Only filter and category vary between instances, so only they feed the hash. Int
        // arithmetic wraps on overflow, so the result may be negative.
        return ((filter.hashCode() + 1271357183) * 31 + category.hashCode()) * 31
    }

    override fun toString(): String {
        return "ActionToTrading(tab=trading, filter=$filter, category=$category, challengesTab=0)"
    }
}
