package app.alsano

import android.graphics.Color
import app.selvovo.com.R

/** A lucky-ball basket: the reward id the server answers with, its label on the board, and what it gives. */
data class ChartAnnotation(val id: String, val label: String, val type: ChartAction)

/**
 * What a basket gives, in the order the code reads the ordinals (0 money, 1 experience, 2 coins, then the chests),
 * with the reward dialog's tint, text colour and icon.
 */
enum class ChartAction(val color: Int, val textColor: Int, val iconRes: Int) {
    Money(Color.rgb(27, 94, 32), Color.rgb(165, 214, 167), R.drawable.ic_money),
    Exp(Color.rgb(13, 71, 161), Color.rgb(144, 202, 249), R.drawable.ic_experience),
    Coins(Color.rgb(130, 90, 0), Color.rgb(255, 224, 130), R.drawable.ic_coins),
    Chest1(Color.rgb(74, 20, 140), Color.rgb(206, 147, 216), R.drawable.cm_ic_daily_challenge_chest_violet),
    Chest2(Color.rgb(183, 28, 28), Color.rgb(239, 154, 154), R.drawable.cm_ic_daily_challenge_chest_red),
}
