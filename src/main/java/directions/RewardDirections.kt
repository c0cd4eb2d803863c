package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.selvovo.com.R
import app.selvovo.com.domain.models.DailyRewardTypeEnum

/**
 * The daily reward screen's action to the received-reward dialog, with the bonus and its type.
 */
object RewardDirections {
    fun claimed(bonus: Int, type: DailyRewardTypeEnum): NavDirections = Claimed(bonus, type)

    private data class Claimed(val bonus: Int, val type: DailyRewardTypeEnum) : NavDirections {
        override val actionId: Int get() = R.id.claimed

        override val arguments: Bundle get() = bundleOf("bonus" to bonus, "type" to type)
    }
}
