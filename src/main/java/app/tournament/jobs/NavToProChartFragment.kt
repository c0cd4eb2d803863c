/*
 * Describes navigation to navToProChartFragment with a required domain and an optional deal, each
 * packed under its own key by choosing Parcelable or Serializable from the declared class.
 */
package app.tournament.jobs

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import app.selvovo.com.domain.models.Domain
import java.io.Serializable

data class NavToProChartFragment(

    val domain: Domain,
    val deal: DealItem?

) : NavDirections {

    override val actionId: Int
        get() = R.id.navToProChartFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()

            // Enums implement Serializable, so an enum Domain takes the second branch; a Domain
            // class with neither interface throws when arguments is read.
            if (Parcelable::class.java.isAssignableFrom(Domain::class.java)) {
                bundle.putParcelable("domain", this.domain as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Domain::class.java)) {
                bundle.putSerializable("domain", this.domain as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Domain::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Unlike domain, if DealItem implements neither interface, the "deal" key is left out
            // without an error.
            if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                // The nullable cast lets a null deal be stored under the key as null.
                bundle.putParcelable("deal", this.deal as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                bundle.putSerializable("deal", this.deal as Serializable?)
            }

            return bundle
        }
}
