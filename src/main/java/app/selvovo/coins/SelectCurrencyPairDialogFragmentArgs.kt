/*
 * Reads the dialog's navigation arguments from a Bundle into a typed value. selected and place are
 * required non-null objects, and isGlobal is a required Boolean. Each key is checked for presence
 * first, then for a null value or an unusable type, and every failure throws an exception that
 * names the argument.
 */
package app.selvovo.coins

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.selvovo.com.domain.models.CurrencyPair
import app.selvovo.com.domain.models.Place
import java.io.Serializable

data class SelectCurrencyPairDialogFragmentArgs(
	val selected: CurrencyPair,
	val place: Place,
	val isGlobal: Boolean,
) : NavArgs {

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SelectCurrencyPairDialogFragmentArgs {
			// The class loader is set before any read so that Parcelable values of app classes can
			// be unparcelled.
			bundle.setClassLoader(SelectCurrencyPairDialogFragmentArgs::class.java.classLoader)
			val selected: CurrencyPair
			if (bundle.containsKey("selected")) {
				// This checks the declared class, not the stored value. If CurrencyPair were
				// neither Parcelable nor Serializable, every call would throw
				// UnsupportedOperationException.
				if (Parcelable::class.java.isAssignableFrom(CurrencyPair::class.java) ||
					Serializable::class.java.isAssignableFrom(CurrencyPair::class.java)
				) {
					// A key that is present with a null value is rejected separately from a
					// missing key. A stored value of some other type throws ClassCastException at
					// the cast.
					selected = bundle.get("selected") as CurrencyPair? ?: throw IllegalArgumentException(
						"Argument \"selected\" is marked as non-null but was passed a null value."
					)
				} else {
					throw UnsupportedOperationException(CurrencyPair::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum."
					)
				}
			} else {
				throw IllegalArgumentException(
					"Required argument \"selected\" is missing and does not have an android:defaultValue"
				)
			}
			val place: Place
			if (bundle.containsKey("place")) {
				if (Parcelable::class.java.isAssignableFrom(Place::class.java) ||
					Serializable::class.java.isAssignableFrom(Place::class.java)
				) {
					place = bundle.get("place") as Place? ?: throw IllegalArgumentException(
						"Argument \"place\" is marked as non-null but was passed a null value."
					)
				} else {
					throw UnsupportedOperationException(Place::class.java.name +
							" must implement Parcelable or Serializable or must be an Enum."
					)
				}
			} else {
				throw IllegalArgumentException(
					"Required argument \"place\" is missing and does not have an android:defaultValue"
				)
			}
			val isGlobal: Boolean
			if (bundle.containsKey("isGlobal")) {
				// Presence is checked first because getBoolean returns false for a missing key,
				// which would hide the omission.
				isGlobal = bundle.getBoolean("isGlobal")
			} else {
				throw IllegalArgumentException(
					"Required argument \"isGlobal\" is missing and does not have an android:defaultValue"
				)
			}
			return SelectCurrencyPairDialogFragmentArgs(selected, place, isGlobal)
		}
	}
}
