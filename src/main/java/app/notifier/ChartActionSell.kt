package app.notifier

import androidx.annotation.DrawableRes
import app.selvovo.com.R

/**
 * The reminder pushes NotifierManager picks from, in its priority order: [eventName] is what the
 * day's sent types keep ("types_sent_today") and the analytics name of a show, [iconRes] the
 * picture of the expanded notification.
 */
enum class ChartActionSell(val eventName: String, @DrawableRes val iconRes: Int) {
    ABSENT_7_DAYS("absent_7_days", R.drawable.ic_notifier_trading),
    DAILY_REWARD("daily_reward", R.drawable.celebrate_reward),
    LUCKY_BALL("lucky_ball", R.drawable.ic_lucky_ball),
    CHALLENGE("challenge", R.drawable.cm_ic_daily_challenge_chest_violet),
    OPEN_DEALS("open_deals", R.drawable.ic_notifier_trading),
    ABSENT_2_DAYS("absent_2_days", R.drawable.ic_notifier_trading),
    NO_DEALS("no_deals", R.drawable.ic_notifier_trading),
}
