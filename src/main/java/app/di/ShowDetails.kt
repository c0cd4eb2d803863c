/*
 * Opens a details screen for one deal item, stored under "deal_item". equals and hashCode delegate
 * to the item, so two actions for equal items behave as the same key.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

class ShowDetails(
    val dealItem: DealItem,
) : NavDirections {

    override val actionId: Int get() = R.id.showDetails

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ShowDetails) {
            return false
        }
        return dealItem == other.dealItem
    }

    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins when the item's class implements both interfaces. A class with neither
        // raises UnsupportedOperationException, so no Bundle is returned without the item.
        if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
            result.putParcelable("deal_item", dealItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
            result.putSerializable("deal_item", dealItem as Serializable)
        } else {
            throw UnsupportedOperationException(
                DealItem::class.java.name + " must implement Parcelable or"
                        + " Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun hashCode(): Int = dealItem.hashCode()

    override fun toString(): String = "ShowDetails(dealItem=$dealItem)"
}
