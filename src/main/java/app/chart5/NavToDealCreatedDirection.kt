/*
 * Builds a navigation action to the deal-created dialog. It puts the deal item into the Bundle as
 * a Parcelable or a Serializable, depending on which interface DealItem implements, and always
 * sets from_promode to true. Equality and hashing depend on the deal item only.
 */
package app.chart5

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DealItem
import java.io.Serializable

class NavToDealCreatedDirection(val dealItem: DealItem) : NavDirections {
    override val actionId: Int
        get() = R.id.navToDealCreatedDialogFragment

    override val arguments: Bundle
        get() {
            return Bundle().also {
                // The check runs at runtime on DealItem's class. Parcelable is used when both
                // interfaces apply, and reading arguments throws UnsupportedOperationException
                // when neither does.
                if (Parcelable::class.java.isAssignableFrom(DealItem::class.java)) {
                    it.putParcelable("deal_item", this.dealItem as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(DealItem::class.java)) {
                        throw UnsupportedOperationException(DealItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    it.putSerializable("deal_item", this.dealItem as Serializable)
                }

                it.putBoolean("from_promode", true)
            }
        }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            return true
        } else {
            if (other is NavToDealCreatedDirection) {
                if (this.dealItem == other.dealItem) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        // 1231 is the hash Boolean gives true, covering the constant fromPromode. Hashes therefore
        // stay consistent with equals, which compares only dealItem.
        return this.dealItem.hashCode() * 31 + 1231
    }

    override fun toString(): String {
        return "NavToDealCreatedDialogFragment(dealItem=" + this.dealItem + ", fromPromode=" + true + ")"
    }
}
