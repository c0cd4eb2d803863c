/*
 * Navigation action to the marketplace destination, passing a marketplace section and the boolean
 * fromNotEnoughMoney under "section" and "from_not_enough_money"; a new Bundle is built on every
 * read of arguments.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.MarketplaceSection
import java.io.Serializable

data class NavToMarketplaceFragment(
    val section: MarketplaceSection,
    val fromNotEnoughMoney: Boolean
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToMarketplaceFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // If the section class is neither Parcelable nor Serializable, the "section" key is
            // left out without error, while the boolean is still written.
            if (Parcelable::class.java.isAssignableFrom(MarketplaceSection::class.java)) {
                result.putParcelable("section", this.section as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MarketplaceSection::class.java)) {
                result.putSerializable("section", this.section as Serializable)
            }
            result.putBoolean("from_not_enough_money", this.fromNotEnoughMoney)
            return result
        }
}
