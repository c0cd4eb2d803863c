/*
 * Describes the navigation to the profile destination for a given deal category and filter; the
 * Navigation component reads actionId and arguments from it. The bundle carries fixed tab, type,
 * id and challenges_tab values next to the two models. equals, hashCode and toString are written
 * out by hand, so only filter and category vary between instances.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R.id as ViewIds
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

class ActionToProfile(
    @JvmField val category: DealCategory,
    @JvmField val filter: DealsFilter
) : NavDirections {
    override val actionId: Int
        get() = ViewIds.action_to_profile

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tab", "profile")
            // The id key is written with a null value, so containsKey("id") is true while
            // getString("id") returns null.
            putString("id", null)
            putString("type", "profile")
            // The storage method is chosen from the model's class at runtime. If DealsFilter is
            // neither Parcelable nor Serializable, no filter key is written and nothing is thrown;
            // the category below works the same way.
            if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putParcelable("filter", this@ActionToProfile.filter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putSerializable("filter", this@ActionToProfile.filter as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putParcelable("category", this@ActionToProfile.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putSerializable("category", this@ActionToProfile.category as Serializable)
            }
            putInt("challenges_tab", 0)
        }

    /**
     * The fixed tab, type, id and challenges_tab values are the same for every instance, so only
     * filter and category decide equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActionToProfile
                && this.filter == other.filter
                && this.category == other.category
    }

    override fun hashCode(): Int {
        // id is always null
        var result = 0
        // The two "profile" hashes fold in the fixed tab and type values, so only filter and
        // category change the result, matching equals.
        result = 31 * result + "profile".hashCode()
        result = 31 * result + "profile".hashCode()
        result = 31 * result + this.filter.hashCode()
        result = 31 * result + this.category.hashCode()
        // challengesTab is always 0
        return 31 * result
    }

    override fun toString(): String = "ActionToProfile(id=null, tab=profile, type=profile, filter=${this.filter}, category=${this.category}, challengesTab=0)"
}
