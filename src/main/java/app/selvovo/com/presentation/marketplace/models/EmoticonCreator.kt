/*
 * Parcelable creator that rebuilds an Emoticon decoration from a single string read out of the
 * parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class EmoticonCreator : Parcelable.Creator<Chest.Prize.Decoration.Emoticon> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Decoration.Emoticon {
        // The !! throws if that string was written as null.
        return Chest.Prize.Decoration.Emoticon(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Chest.Prize.Decoration.Emoticon?> {
        return arrayOfNulls(size)
    }
}
