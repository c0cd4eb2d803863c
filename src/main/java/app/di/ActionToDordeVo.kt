/*
 * Navigation directions for the action_to_invest_empire action. The arguments getter builds a new
 * Bundle on every read, keyed tab, continent_key, filter, category and challenges_tab.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealCategory
import app.selvovo.com.domain.models.DealsFilter
import java.io.Serializable

data class ActionToDordeVo(
    val tab: String,
    val continentKey: String?,
    val filter: DealsFilter = DealsFilter.ALL,
    val category: DealCategory = DealCategory.OPENED,
    val challengesTab: Int = 0
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("tab", this@ActionToDordeVo.tab)
            // A null continentKey is still put under continent_key, as a null value, so the key is
            // present.
            putString("continent_key", this@ActionToDordeVo.continentKey)
            // The check runs on the DealsFilter class, not on the value. If the class is neither
            // Parcelable nor Serializable, filter is silently left out of the Bundle, whereas
            // ActionToNotEnoughMoneyDialog throws in that case.
            if (Parcelable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putParcelable("filter", this@ActionToDordeVo.filter as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealsFilter::class.java)) {
                putSerializable("filter", this@ActionToDordeVo.filter as Serializable)
            }
            // category follows the same Parcelable-then-Serializable choice as filter.
            if (Parcelable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putParcelable("category", this@ActionToDordeVo.category as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealCategory::class.java)) {
                putSerializable("category", this@ActionToDordeVo.category as Serializable)
            }
            putInt("challenges_tab", this@ActionToDordeVo.challengesTab)
        }

    override val actionId: kotlin.Int
        get() = R.id.action_to_invest_empire
}
