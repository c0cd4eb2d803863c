package challenges

import androidx.navigation.NavDirections
import app.selvovo.com.presentation.models.DailyChallengeUI

/**
 * The daily challenges screen's navigation directions (the companion that ChallengeCompanionHolder
 * holds): replacing the challenge with [goAction]'s id, or opening [buyAction]'s challenge.
 */
class CalnoTixEvent {
    fun goAction(id: String): NavDirections = DailyChallengesReplaceAction(id)

    fun buyAction(item: DailyChallengeUI): NavDirections = DailyChallengesGoAction(item)
}
