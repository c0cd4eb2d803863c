package app.ui.click

import app.selvovo.game.UserInfo

/** A bet row's trader tap on the auction bets list (the bets adapter's listener). */
fun interface TraderClickListener {
    fun onClickTrader(user: UserInfo)
}
