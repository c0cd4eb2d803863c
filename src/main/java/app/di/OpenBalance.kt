/*
 * Packs a deal category and filter into the arguments Bundle of the open-balance action, alongside
 * constant string and int entries. A new Bundle is built on every read of arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

// The tab is always "balance", the type "market" and the challenges tab 0.
data class OpenBalance(
    val category: DealCategory,
    val filter: DealsFilter,
) : NavDirections {
    override val actionId: Int
        get() = R.id.openBalance
    override val arguments: Bundle
        get() {
            return Bundle().also {
                it.putString("tab", "balance")
                it.putString("type", "market")
                // The branch depends on the declared class, so an enum goes to the Serializable
                // branch. A class that is neither Parcelable nor Serializable is skipped, and the
                // Bundle simply lacks that key with no exception, unlike CloseDeal.
                if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                    it.putParcelable("filter", filter as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                    it.putSerializable("filter", filter as Serializable)
                }
                if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                    it.putParcelable("category", category as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                    it.putSerializable("category", category as Serializable)
                }
                it.putInt("challenges_tab", 0)
            }
        }

    override fun hashCode(): Int {
        // Only filter and category change between instances, so only they are hashed. Int overflow
        // wraps, so the value may be negative. The generated equals still compares category and
        // filter, so equal objects hash equally.
        return ((filter.hashCode() + 1299061536) * 31 + category.hashCode()) * 31
    }

    override fun toString(): String {
        return "OpenBalance(tab=balance, type=market, filter=$filter, category=$category, challengesTab=0)"
    }
}
