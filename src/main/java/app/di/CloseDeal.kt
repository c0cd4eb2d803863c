/*
 * Navigation action to close a deal, passing the deal item plus three independent flags for
 * tutorial, tournament and edit modes under snake_case keys.
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

data class CloseDeal(
    val dealItem: DealItem,
    val isTutorial: Boolean,
    val isTournament: Boolean,
    val isEdit: Boolean,
) : NavDirections {
    override val actionId: Int
        get() = R.id.closeDeal
    override val arguments: Bundle
        get() {
            return Bundle().also {
                // The deal item must be Parcelable or Serializable by its declared class.
                // Otherwise reading arguments throws, and the three flags are never written.
                if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                    it.putParcelable("deal_item", dealItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                    it.putSerializable("deal_item", dealItem as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // The keys are snake_case while the properties are camelCase, and the receiving
                // screen must read these exact strings.
                it.putBoolean("is_tutorial", isTutorial)
                it.putBoolean("is_tournament", isTournament)
                it.putBoolean("is_edit", isEdit)
            }
        }
}
