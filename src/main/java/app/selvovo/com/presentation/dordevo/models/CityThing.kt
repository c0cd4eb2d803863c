/*
 * A Parcelable record of a keyed item with its level, current and upgrade amounts and maximum
 * level, which the shared creator rebuilds.
 */
package app.selvovo.com.presentation.dordevo.models

import android.os.Parcel
import android.os.Parcelable
import app.city.CityParcelCreator

data class CityThing(
    val key: String,
    val level: Int,
    val currentAmount: Int,
    val upgradeAmount: Int,
    val maxLevel: Int
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // The fields are written in declaration order. A new field must go in here and in the
        // creator at the same position, or every value after it shifts.
        dest.writeString(key)
        dest.writeInt(level)
        dest.writeInt(currentAmount)
        dest.writeInt(upgradeAmount)
        dest.writeInt(maxLevel)
    }

    companion object
    {
        // Creator shared by the city models; the argument selects the model type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CityThing> = CityParcelCreator(2) as Parcelable.Creator<CityThing>
    }
}
