/*
 * Holds the deals screen navigation arguments, a filter and a category, and compares them by
 * value. fromBundle reads each key on its own terms. A missing key falls back to a default, while
 * a key that is present must hold a non-null value. Each argument type must be Parcelable or
 * Serializable.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

class HostDealsFragmentArgs(category: DealCategory, filter: DealsFilter) : NavArgs {

    val filter: DealsFilter = filter

    val category: DealCategory = category

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HostDealsFragmentArgs) {
            return false
        }
        if (filter != other.filter) {
            return false
        }
        return category == other.category
    }

    override fun hashCode(): Int {
        // Equal filters and categories give equal hashes, which matches equals comparing the same
        // two fields.
        return filter.hashCode() * 31 + category.hashCode()
    }

    override fun toString(): String {
        return "HostDealsFragmentArgs(filter=$filter, category=$category)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HostDealsFragmentArgs {
            // Setting the class loader lets the bundle unparcel the filter and category classes.
            bundle.setClassLoader(HostDealsFragmentArgs::class.java.classLoader)
            val dealsFilter: DealsFilter
            if (bundle.containsKey("filter")) {
                // Enums pass this runtime check because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java) || Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                    // A present key that holds null throws IllegalArgumentException instead of
                    // falling back to the default.
                    dealsFilter = bundle.get("filter") as DealsFilter?
                        ?: throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DealsFilter::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Without the key the filter defaults to ALL, just as the category defaults to
                // OPENED further down.
                dealsFilter = DealsFilter.ALL
            }
            val dealCategory: DealCategory
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java) || Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                    dealCategory = bundle.get("category") as DealCategory?
                        ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(DealCategory::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                dealCategory = DealCategory.OPENED
            }
            // The constructor takes the category first and then the filter, the reverse of the
            // order toString prints.
            return HostDealsFragmentArgs(dealCategory, dealsFilter)
        }
    }
}
