/*
 * Parcelable creator that rebuilds a NameColor decoration from a single string read out of the
 * parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class NameColorCreator : Parcelable.Creator<Chest.Prize.Decoration.NameColor> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Decoration.NameColor {
        // The !! throws if the parcel holds a null string here, so no NameColor is built.
        return Chest.Prize.Decoration.NameColor(
            parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<Chest.Prize.Decoration.NameColor?> {
        return arrayOfNulls(size)
    }
}
