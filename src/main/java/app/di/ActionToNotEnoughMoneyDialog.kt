/*
 * Navigation directions for the not-enough-money dialog. They carry the MoneyType under "type" and
 * a source string under "source".
 */
package app.di

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.MoneyType
import java.io.Serializable

data class ActionToNotEnoughMoneyDialog(
    val type: MoneyType,
    val source: String
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().apply {
            // A MoneyType class that is neither Parcelable nor Serializable throws
            // UnsupportedOperationException. This happens when arguments is read, not when the
            // object is built, and source is then never put.
            if (Parcelable::class.java.isAssignableFrom(MoneyType::class.java)) {
                putParcelable("type", this@ActionToNotEnoughMoneyDialog.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MoneyType::class.java)) {
                putSerializable("type", this@ActionToNotEnoughMoneyDialog.type as Serializable)
            } else {
                throw UnsupportedOperationException(MoneyType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putString("source", this@ActionToNotEnoughMoneyDialog.source)
        }

    override val actionId: kotlin.Int
        get() = R.id.action_to_not_enough_money_dialog
}
