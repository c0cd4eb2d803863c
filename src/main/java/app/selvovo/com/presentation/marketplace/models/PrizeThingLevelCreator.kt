/*
 * Rebuilds a prize thing level from a parcel that holds two ints.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class PrizeThingLevelCreator : Parcelable.Creator<Chest.Prize.Thing.Level> {

    /**
     * Kotlin evaluates arguments left to right, so the first int read becomes the first
     * constructor argument.
     */
    override fun createFromParcel(parcel: Parcel) = Chest.Prize.Thing.Level(parcel.readInt(), parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<Chest.Prize.Thing.Level>(size)

}
