/*
 * Reads the bonus dialog's navigation arguments from a Bundle into a typed value, requiring both
 * an integer bonus and a money type. fromBundle checks that each key is present before reading it.
 * It accepts the money type only if its class is Parcelable or Serializable and the stored value
 * is non-null; otherwise it throws IllegalArgumentException or UnsupportedOperationException.
 */
package app.bonus

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.MoneyType
import java.io.Serializable

data class RecievedBonusDialogFragmentArgs(
    val bonus: Int,
    val moneyType: MoneyType,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RecievedBonusDialogFragmentArgs {
            // The class loader is set first so that a Parcelable or Serializable money type stored
            // in the bundle can be unmarshalled with this module's classes.
            bundle.setClassLoader(RecievedBonusDialogFragmentArgs::class.java.classLoader)
            // The key is checked because getInt returns 0 for a missing key, which would otherwise
            // look the same as a real bonus of 0.
            if (!bundle.containsKey("bonus")) {
                throw IllegalArgumentException("Required argument \"bonus\" is missing and does not have an android:defaultValue")
            }
            val bonus = bundle.getInt("bonus")
            if (!bundle.containsKey("money_type")) {
                throw IllegalArgumentException("Required argument \"money_type\" is missing and does not have an android:defaultValue")
            }

            var moneyType: MoneyType? = null
            if (Parcelable::class.java.isAssignableFrom(MoneyType::class.java) || Serializable::class.java.isAssignableFrom(
                    MoneyType::class.java
                )
            ) {
                // The cast is to a nullable type, so a stored null passes the cast and is rejected
                // just below, while a value of another type throws ClassCastException.
                moneyType = bundle.get("money_type") as MoneyType?
                return  if (moneyType == null) {
                    throw IllegalArgumentException("Argument \"money_type\" is marked as non-null but was passed a null value.")
                } else {
                    RecievedBonusDialogFragmentArgs(
                        bonus = bonus,
                        moneyType = moneyType
                    )
                }
            } else {
                throw UnsupportedOperationException(
                    MoneyType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }
    }
}
