/*
 * Describes the navigation action to the deals screen, putting a deal category and a filter into a
 * new Bundle under "category" and "filter" each time arguments is read. Two instances are equal
 * when both values are equal, and hashCode combines them as filter*31+category so equal instances
 * hash alike.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

class ActionToDeals(
    val category: DealCategory,
    val filter: DealsFilter
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_to_deals

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Each value goes in as Parcelable if its class implements it, else as Serializable;
            // when the class is neither, that key is simply absent from the Bundle.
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
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToDeals) return false
        return filter == other.filter && category == other.category
    }

    override fun hashCode(): Int {
        return filter.hashCode() * 31 + category.hashCode()
    }

    override fun toString(): String {
        return "ActionToDeals(filter=$filter, category=$category)"
    }
}
