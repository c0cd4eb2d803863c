/*
 * Describes a navigation action to the received-bonus dialog that carries the bonus amount and
 * money type. Each read of arguments builds a new Bundle holding both values. Equality and hashing
 * use both fields, so two actions with the same values compare equal.
 */
package app.feature.payout

import android.os.Bundle
import android.os.Parcelable
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import androidx.navigation.NavDirections
import java.io.Serializable

class OpenReceivedBonusDialog(
    val bonus: Int,
    val moneyType: MoneyType
) : NavDirections {
    override val actionId: Int get() = R.id.openRecievedBonusDialog

    override val arguments: Bundle get() {
        val bundle = Bundle()

        bundle.putInt("bonus", bonus)
        // The check runs on MoneyType's class and not on the value, so every call takes the same
        // branch; Parcelable wins when both interfaces apply.
        if (Parcelable::class.java.isAssignableFrom(MoneyType::class.java)) {
            bundle.putParcelable("money_type", moneyType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyType::class.java)) {
            bundle.putSerializable("money_type", moneyType as Serializable)
        } else {
            // Reached only if MoneyType implements neither interface, in which case every read of
            // arguments throws.
            throw UnsupportedOperationException(MoneyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other::class != this@OpenReceivedBonusDialog::class) return false

        other as OpenReceivedBonusDialog

        if (bonus != other.bonus) return false
        if (moneyType != other.moneyType) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines with multiplier 31: bonus 5 gives 155 plus the money type's hash.
        var result = bonus
        result = 31 * result + (moneyType.hashCode())
        return result
    }

    override fun toString(): String {
        return "OpenRecievedBonusDialog(bonus=$bonus, moneyType=$moneyType)"
    }
}
