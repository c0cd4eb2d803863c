/*
 * Hands one marketplace item to the purchase confirmation dialog. arguments writes it under "item"
 * as a Parcelable when its class implements Parcelable, otherwise as a Serializable. It throws
 * UnsupportedOperationException when the class implements neither. Identity, hash and text form
 * all come from the item alone.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.models.MarketplaceItem
import java.io.Serializable

class NavToConfirmPurchaseDialogFragment(
    val item: MarketplaceItem,
) : NavDirections {

    override val actionId: Int get() = R.id.navToConfirmPurchaseDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NavToConfirmPurchaseDialogFragment) {
            return false
        }
        return item == other.item
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // The check runs on the declared class, not on the runtime object, so every instance takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(MarketplaceItem::class.java)) {
            result.putParcelable("item", item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MarketplaceItem::class.java)) {
            result.putSerializable("item", item as Serializable)
        } else {
            throw UnsupportedOperationException(
                MarketplaceItem::class.java.name + " must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun hashCode(): Int = item.hashCode()

    override fun toString(): String = "NavToConfirmPurchaseDialogFragment(item=$item)"
}
