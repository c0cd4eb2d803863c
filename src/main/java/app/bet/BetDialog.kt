package app.bet

import android.os.Bundle

import app.selvovo.com.R

import m4.h0_2

/**
 * Arguments are rebuilt from id and currentPrice on every access.
 */
data class BetDialog(val id: Int, val currentPrice: String) : h0_2 {
    override fun a(): Int = R.id.betDialog

    override val arguments: Bundle
        get() =
            Bundle().apply {
                putInt("id", id)
                putString("current_price", currentPrice)
            }
}
