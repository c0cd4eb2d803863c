/*
 * Reward entry with id, type and money; companion allows extensions.
 */
package app.reward

class RewardItem2(val id: Int, val type: String, val money: Double) {
    companion object
}
