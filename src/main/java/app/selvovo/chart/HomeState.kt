/*
 * HomeState is the immutable snapshot that HomeViewModel publishes: balances with their loading
 * flag, deal count, coins, experience, level and progress, photo URL, customization and the
 * completed challenge count. New states are made with copy. Equality uses the generated equals
 * over the constructor properties, so the MutableStateFlow holding it emits only when some field
 * really changes.
 */
package app.selvovo.chart

public data class HomeState(
  public val balanceLoading: Boolean,
  public val freeBalance: Double,
  public val currentBalance: Double,
  public val dealsCount: Int?,
  public val coins: Long,
  public val exp: Long,
  public val level: Int?,
  public val levelProgress: Float,
  public val photoUrl: String,
  public val customization: List<*>,
  public val completedChallengesCount: Int
) {
  /**
   * Two fixed entries, dealsCountLoading and hasTutorial, are printed that are not properties of
   * the class.
   */
  public override fun toString(): String = "State(balanceLoading=$balanceLoading, freeBalance=$freeBalance, currentBalance=$currentBalance, dealsCount=$dealsCount, dealsCountLoading=false, hasTutorial=true, coins=$coins, exp=$exp, level=$level, levelProgress=$levelProgress, photoUrl=$photoUrl, customization=$customization, completedChallengesCount=$completedChallengesCount)"

  /**
   * Uses the usual 31-multiplier fold over the properties plus the two constants, so states that
   * are equal still hash equally.
   */
  public override fun hashCode(): Int {
    var result = balanceLoading.hashCode()
    result = result * 31 + freeBalance.hashCode()
    result = result * 31 + currentBalance.hashCode()
    // A null count adds 0, the same as a count whose hash is 0.
    result = result * 31 + (dealsCount?.hashCode() ?: 0)
    // dealsCountLoading is always false and hasTutorial always true
    result = result * 31 + false.hashCode()
    result = result * 31 + true.hashCode()
    result = result * 31 + coins.hashCode()
    result = result * 31 + exp.hashCode()
    result = result * 31 + (level?.hashCode() ?: 0)
    result = result * 31 + levelProgress.hashCode()
    result = result * 31 + photoUrl.hashCode()
    result = result * 31 + customization.hashCode()
    // An Int is its own hash, so it is added directly.
    result = result * 31 + completedChallengesCount
    return result
  }
}
