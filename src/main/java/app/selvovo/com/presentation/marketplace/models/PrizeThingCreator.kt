/*
 * Rebuilds a prize thing from a parcel: a nested parcelable, a string and seven ints, then a
 * counted list of levels.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class PrizeThingCreator : Parcelable.Creator<Chest.Prize.Thing> {

    /**
     * Each level is decoded inline through Level.CREATOR right after the count, so a count of zero
     * gives an empty list, while a negative count makes the ArrayList constructor throw.
     */
    override fun createFromParcel(parcel: Parcel) = Chest.Prize.Thing(
        parcel.readParcelable(Chest.Prize.Thing::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        // The level count precedes the levels themselves
        parcel.readInt().let { count ->
            ArrayList<Chest.Prize.Thing.Level>(count).apply { repeat(count) { add(Chest.Prize.Thing.Level.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun newArray(size: Int) = arrayOfNulls<Chest.Prize.Thing>(size)

}
