package app.chat

import app.messages2.Category
import app.selvovo.com.R

/** A message row's icon by its category (the merged helpers' getMessageIconRes, for the messages list). */
fun messageIconRes(category: Category?): Int = when (category) {
    Category.DEAL_AUTO_CLOSED -> R.drawable.ic_message_deal_auto_close
    Category.AUCTION, Category.AUCTION_OWN_MOVED, Category.DEAL, Category.SPIN -> R.drawable.ic_message_market
    Category.ACHIEVEMENT -> R.drawable.ic_message_achievement
    Category.TOURNAMENT -> R.drawable.ic_message_tournament
    Category.TEXT, Category.REDEEM_CODE, null -> R.drawable.ic_message_text
    Category.TRADE_CATEGORY, Category.TOURNAMENT_CATEGORY, Category.MARKET_CATEGORY, Category.INVEST_EMPIRE_CATEGORY -> R.drawable.ic_message_text
}
