/*
 * BonusSource event named "take_reward" for a name, with 2 passed along.
 */
package app.analytics2

data class TakeRewardEvent(val name: String) : BonusSource("take_reward", name, 2) {
    override fun toString(): String = "TakeReward(name=$name)"
}
