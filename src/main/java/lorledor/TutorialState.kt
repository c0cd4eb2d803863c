package lorledor

import app.selvovo.com.domain.models.tournament.TutorialType

data class TutorialState(
    val reward: Int,
    val canGetReward: Boolean,
    val type: TutorialType,
    /** Set until the tutorial's status is read (the start dialog's button waits for it). */
    val isLoading: Boolean = true,
) {
    /**
     * Prints the class as "State", not "TutorialState", with all three fields.
     */
    override fun toString(): String = "State(reward=$reward, canGetReward=$canGetReward, type=$type)"
}
