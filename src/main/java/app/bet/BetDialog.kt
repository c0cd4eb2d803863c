/*
 * Navigation directions to the bet dialog, packing id and currentPrice under the "id" and
 * "current_price" keys that BetDialogViewModel reads back.
 */
package app.bet

import android.os.Bundle

import app.selvovo.com.R

import androidx.navigation.NavDirections

data class BetDialog(val id: Int, val currentPrice: String) : NavDirections {
    override val actionId: Int get() = R.id.betDialog

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putInt("id", id)
                putString("current_price", currentPrice)
            }
}
