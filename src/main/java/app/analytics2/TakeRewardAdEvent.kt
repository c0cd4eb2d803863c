/*
 * BonusSource event named "take_reward" for a name, with 3 passed along.
 */
package app.analytics2

data class TakeRewardAdEvent(val name: String) : BonusSource("take_reward", name, 3) {
    override fun toString(): String = "TakeReward(name=$name)"
}
