/*
 * Carries one daily challenge as a Parcelable, writing seven fields in a fixed order that CREATOR
 * reads back in the same order. bonusType travels as its enum name and is restored with valueOf.
 */
package app.selvovo.com.presentation.models

import android.os.Parcel
import android.os.Parcelable
import app.selvovo.com.domain.models.MoneyType

class DailyChallengeUI (
    val id: String,
    val title: String,
    val desc: String,
    val bonusType: MoneyType,
    val amount: Int,
    val count: Int,
    val deeplink: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The write order must match createFromParcel exactly; adding or moving a field
            // requires the same change in both places.
            writeString(id)
            writeString(title)
            writeString(desc)
            // Stored by name, so renaming a MoneyType constant makes valueOf throw
            // IllegalArgumentException on parcels written under the old name.
            writeString(bonusType.name)
            writeInt(amount)
            writeInt(count)
            writeString(deeplink)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DailyChallengeUI> = object : Parcelable.Creator<DailyChallengeUI> {
            // The !! calls depend on every string having been written non-null, which the non-null
            // properties guarantee.
            override fun createFromParcel(source: Parcel): DailyChallengeUI = DailyChallengeUI(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                MoneyType.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<DailyChallengeUI?> = arrayOfNulls(size)
        }
    }
}
