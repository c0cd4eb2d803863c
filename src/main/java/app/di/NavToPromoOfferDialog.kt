/*
 * Navigation action to the promo-offer dialog, handing over a promos container and a PromoTrigger.
 * Both values are required: the arguments getter writes "promos" and then "trigger", choosing
 * Parcelable or Serializable from each class and throwing when a class supports neither.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.presentation.marketplace.promo.PromoTrigger
import app.selvovo.com.presentation.marketplace.promo.PromosContainer
import java.io.Serializable

data class NavToPromoOfferDialog(
    val promos: PromosContainer,
    val trigger: PromoTrigger
) : NavDirections {
    override val actionId: Int
        get() = R.id.navToPromoOfferDialog

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PromosContainer::class.java)) {
                result.putParcelable("promos", this.promos as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromosContainer::class.java)) {
                result.putSerializable(
                    "promos", this.promos as Serializable
                )
            } else {
                // A failure here stops the getter before "trigger" is handled, so the caller sees
                // the promos error even when both classes are unsupported.
                throw UnsupportedOperationException(
                    PromosContainer::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // This follows the same rule as for promos, checked separately because the two classes
            // can implement different interfaces.
            if (Parcelable::class.java.isAssignableFrom(PromoTrigger::class.java)) {
                result.putParcelable("trigger", this.trigger as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromoTrigger::class.java)) {
                result.putSerializable(
                    "trigger", this.trigger as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    PromoTrigger::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
}
