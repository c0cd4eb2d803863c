/*
 * Carries a level number with its cost and bonus through a Parcel, and the shared creator rebuilds
 * it.
 */
package app.selvovo.com.presentation.dordevo.models

import android.os.Parcel
import android.os.Parcelable
import app.city.CityParcelCreator

class CityLevel(
    val cost: Double,
    val bonus: Double,
    val level: Int
) : Parcelable
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // The write order is level, cost, bonus, not the constructor order, and the creator has to
        // read them in this same order.
        dest.writeInt(level)
        dest.writeDouble(cost)
        dest.writeDouble(bonus)
    }

    companion object
    {
        // Creator shared by the city models; the argument selects the model type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<CityLevel> = CityParcelCreator(1) as Parcelable.Creator<CityLevel>
    }
}
