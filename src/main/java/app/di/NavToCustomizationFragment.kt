/*
 * Opens the customization screen for one market category type and tab index. The type goes into
 * the Bundle as a Parcelable or a Serializable, chosen by what its class implements, and an
 * UnsupportedOperationException is thrown if it implements neither. The tab is stored as an Int
 * after the type, so it is never written when the type check fails.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.market.MarketCategoryType
import java.io.Serializable

class NavToCustomizationFragment(
    val type: MarketCategoryType, val tab: Int,
) : NavDirections {

    override val actionId: Int get() = R.id.navToCustomizationFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToCustomizationFragment) {
            return false
        }
        return type == other.type && tab == other.tab
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MarketCategoryType::class.java)) {
            result.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketCategoryType::class.java)) {
            result.putSerializable("type", type)
        } else {
            throw UnsupportedOperationException(
                MarketCategoryType::class.java.name + " must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        result.putInt("tab", tab)
        return result
    }

    /**
     * For a type that hashes to 7 and a tab of 2, the result is 7 * 31 + 2 = 219.
     */
    override fun hashCode(): Int = type.hashCode() * 31 + tab

    override fun toString(): String = "NavToCustomizationFragment(type=$type, tab=$tab)"
}
