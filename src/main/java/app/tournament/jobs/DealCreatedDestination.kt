/*
 * Navigation directions to the deal-created destination. The deal goes into the arguments bundle
 * under "deal_item", and "from_promode" is always false.
 */
package app.tournament.jobs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

data class DealCreatedDestination(val dealItem: DealItem) : NavDirections {
    override val actionId: Int
        get() = R.id.dealCreated

    override val arguments: Bundle
        get() = Bundle().apply {
            val item = dealItem
            // The choice depends on the declared DealItem class, not the runtime instance, and
            // Parcelable is tried first, so a type implementing both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                putParcelable("deal_item", item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                putSerializable("deal_item", item as Serializable)
            } else {
                // This throws each time arguments is read, not when the object is built.
                throw UnsupportedOperationException(DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            putBoolean("from_promode", false)
        }

    // 1237 is the hash of the constant fromPromode = false
    override fun hashCode(): Int = dealItem.hashCode() * 31 + 1237

    override fun toString(): String = "DealCreated(dealItem=$dealItem, fromPromode=false)"

}
