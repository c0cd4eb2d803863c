/*
 * Holds one city's status with its timestamps, prices, flags, rent, experience and modification
 * time, and writes them into a Parcel for passing between Android components. The shared creator
 * in the companion object rebuilds the object, so it must read the values in exactly the order and
 * types that writeToParcel writes them.
 */
package app.selvovo.com.presentation.dordevo.models

import android.os.Parcel
import android.os.Parcelable
import app.city.CityParcelCreator
import app.city.CityStatus

data class CityData(
    val status: CityStatus,
    val rentFinishedAt: Long = 0L,
    val repairEndsAt: Long = 0L,
    val repairPrice: Double = 0.0,
    val finishRepairPrice: Double = 0.0,
    val usedSpeedup: Boolean = false,
    val rent: Double = 0.0,
    val isInit: Boolean = false,
    val exp: Int = 0,
    val modifiedAt: Long = 0L
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // Status goes in as its enum name string, and each Boolean below goes in as an Int of 1 or
        // 0, because this sequence is the layout the creator reads back.
        dest.writeString(status.name)
        dest.writeLong(rentFinishedAt)
        dest.writeLong(repairEndsAt)
        dest.writeDouble(repairPrice)
        dest.writeDouble(finishRepairPrice)
        dest.writeInt(if (usedSpeedup) 1 else 0)
        dest.writeDouble(rent)
        dest.writeInt(if (isInit) 1 else 0)
        dest.writeInt(exp)
        dest.writeLong(modifiedAt)
    }

    companion object
    {
        // Creator shared by the city models; the argument selects the model type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CityData> = CityParcelCreator(0) as Parcelable.Creator<CityData>
    }

}
