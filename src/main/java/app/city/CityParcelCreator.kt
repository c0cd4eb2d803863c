/*
 * Parcelable creator for three city models, picked by targetId: 0 reads a CityData, 1 a CityLevel,
 * and any other value a CityThing. createFromParcel reads the fields in a fixed order, so the
 * writer must have written the same types in that same order. newArray returns an array typed for
 * the same model.
 */
package app.city

import android.os.Parcel
import android.os.Parcelable
import app.selvovo.com.presentation.dordevo.models.CityData
import app.selvovo.com.presentation.dordevo.models.CityLevel
import app.selvovo.com.presentation.dordevo.models.CityThing

/**
 * Реализация Parcelable.Creator для моделей города: [CityData], [CityLevel] и [CityThing].
 */
@Suppress("UNCHECKED_CAST")
class CityParcelCreator(val targetId: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        return when (targetId) {
            // Booleans are read as ints, and any nonzero value means true. The status string must
            // match a CityStatus constant name, or valueOf throws; a null string fails the !!
            // check.
            0 -> CityData(
                status = CityStatus.valueOf(parcel.readString()!!),
                rentFinishedAt = parcel.readLong(),
                repairEndsAt = parcel.readLong(),
                repairPrice = parcel.readDouble(),
                finishRepairPrice = parcel.readDouble(),
                usedSpeedup = parcel.readInt() != 0,
                rent = parcel.readDouble(),
                isInit = parcel.readInt() != 0,
                exp = parcel.readInt(),
                modifiedAt = parcel.readLong()
            )
            1 -> CityLevel(
                level = parcel.readInt(),
                cost = parcel.readDouble(),
                bonus = parcel.readDouble()
            )
            else -> CityThing(
                key = parcel.readString()!!,
                level = parcel.readInt(),
                currentAmount = parcel.readInt(),
                upgradeAmount = parcel.readInt(),
                maxLevel = parcel.readInt()
            )
        }
    }

    /**
     * Each typed array is cast to Array<Any?> to fit the Any creator, while its element type still
     * follows targetId.
     */
    override fun newArray(size: Int): Array<Any?> = when (targetId) {
        0 -> arrayOfNulls<CityData>(size) as Array<Any?>
        1 -> arrayOfNulls<CityLevel>(size) as Array<Any?>
        else -> arrayOfNulls<CityThing>(size) as Array<Any?>
    }
}
