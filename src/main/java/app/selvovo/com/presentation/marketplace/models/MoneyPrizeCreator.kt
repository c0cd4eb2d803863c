/*
 * Rebuilds a money prize from a parcel that holds a single int.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class MoneyPrizeCreator : Parcelable.Creator<Chest.Prize.Money> {

    /**
     * Exactly one int is consumed here, so the parcel's next read starts just past it.
     */
    override fun createFromParcel(parcel: Parcel) = Chest.Prize.Money(parcel.readInt())

    override fun newArray(size: Int) = arrayOfNulls<Chest.Prize.Money>(size)

}
