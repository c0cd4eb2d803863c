/*
 * Navigation direction to the bet dialog; each read of arguments builds a new Bundle with the
 * dialog id under "id" and the price under "current_price".
 */
package app.auction

import android.os.Bundle

import androidx.navigation.NavDirections

data class BetDialogArgs(
    val dialogId: Int,
    val currentPrice: String) : NavDirections {
    override val actionId: Int get() = app.selvovo.com.R.id.betDialog

    override val arguments: Bundle get() = Bundle().apply {
        putInt("id", this@BetDialogArgs.dialogId)
        putString("current_price", this@BetDialogArgs.currentPrice)
    }

    override fun toString(): String = "BetDialog(id=$dialogId, currentPrice=$currentPrice)"
}
