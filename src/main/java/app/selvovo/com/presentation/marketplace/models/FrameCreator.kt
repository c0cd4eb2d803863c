/*
 * Parcelable creator that rebuilds a Frame decoration from a single string read out of the parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class FrameCreator : Parcelable.Creator<Chest.Prize.Decoration.Frame> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Decoration.Frame {
        // The !! throws if the string comes back null.
        return Chest.Prize.Decoration.Frame(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Chest.Prize.Decoration.Frame?> {
        return arrayOfNulls(size)
    }
}
