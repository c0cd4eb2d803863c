/*
 * Describes navigation to the dealCreatedTutorial destination, packing the deal into a new
 * arguments Bundle under "deal_item" each time arguments is read.
 */
package app.tournament.jobs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

data class DealCreatedTutorial(

    val dealItem: DealItem

) : NavDirections {

    override val actionId: Int
        get() = R.id.dealCreatedTutorial

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // The check uses the declared class, not the value: Parcelable wins when both apply,
            // and a class with neither throws here, when arguments is read, not at construction.
            if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                bundle.putParcelable("deal_item", this.dealItem as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                bundle.putSerializable("deal_item", this.dealItem as Serializable)
            } else {
                throw UnsupportedOperationException(
                    DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return bundle
        }
}
