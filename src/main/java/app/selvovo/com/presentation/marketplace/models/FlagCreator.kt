/*
 * Parcelable creator that rebuilds a Flag decoration from a single string read out of the parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class FlagCreator : Parcelable.Creator<Chest.Prize.Decoration.Flag> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Decoration.Flag {
        // The !! turns a null string in the parcel into an exception instead of a Flag.
        return Chest.Prize.Decoration.Flag(
            parcel.readString()!!,
        )
    }

    override fun newArray(size: Int): Array<Chest.Prize.Decoration.Flag?> {
        return arrayOfNulls(size)
    }
}
