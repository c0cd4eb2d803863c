/*
 * Parcelable creator that rebuilds an Avatar decoration from a single string read out of the
 * parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class AvatarCreator : Parcelable.Creator<Chest.Prize.Decoration.Avatar> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Decoration.Avatar {
        // The !! throws if the parcel holds a null string at this position.
        return Chest.Prize.Decoration.Avatar(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Chest.Prize.Decoration.Avatar?> {
        return arrayOfNulls(size)
    }
}
