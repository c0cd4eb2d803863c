/*
 * Parcelable creator that rebuilds a Coins prize from one int, the only value it reads from the
 * parcel.
 */
package app.selvovo.com.presentation.marketplace.models

import android.os.Parcel
import android.os.Parcelable

class CoinsPrizeCreator : Parcelable.Creator<Chest.Prize.Coins> {
    override fun createFromParcel(parcel: Parcel): Chest.Prize.Coins {
        return Chest.Prize.Coins(parcel.readInt())
    }

    override fun newArray(size: Int): Array<Chest.Prize.Coins?> {
        return arrayOfNulls(size)
    }
}
