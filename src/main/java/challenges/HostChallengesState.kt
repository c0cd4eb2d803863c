/*
 * Immutable header data for the host screen, compared by its constructor fields and hashed by a
 * hand-written hashCode that prefixes a constant flag.
 */
package challenges

import app.selvovo.com.domain.models.market.MarketItem

/**
 * Состояние header'а host-экрана: баланс, монеты, счётчики заданий, уровень, аватар и опыт.
 */
data class HostChallengesState(
   val balance: Double,
   val coins: Double,
   val countDaily: Int,
   val countGeneral: Int,
   val level: Int?,
   val levelProgress: Float,
   val photoUrl: String,
   val customization: List<MarketItem>,
   val completedChallengesCount: Int,
   val exp: Long,
) {
   // Флаг loading здесь всегда false, но учитывается в hashCode и toString.
   override fun hashCode(): Int {
      // The seed is a constant, so states that are equal under the generated equals still hash
      // equally.
      var result = false.hashCode()
      // Each field is folded in with a factor of 31 in declaration order, so reordering these
      // lines changes every hash.
      result = 31 * result + balance.hashCode()
      result = 31 * result + coins.hashCode()
      result = 31 * result + countDaily
      result = 31 * result + countGeneral
      result = 31 * result + (level?.hashCode() ?: 0)
      result = 31 * result + levelProgress.hashCode()
      result = 31 * result + photoUrl.hashCode()
      result = 31 * result + customization.hashCode()
      result = 31 * result + completedChallengesCount
      result = 31 * result + exp.hashCode()
      return result
   }

   /**
    * Prints the prefix State( with loading=false rather than the class name.
    */
   override fun toString(): String =
      "State(loading=false, balance=$balance, coins=$coins, countDaily=$countDaily, " +
         "countGeneral=$countGeneral, level=$level, levelProgress=$levelProgress, photoUrl=$photoUrl, " +
         "customization=$customization, completedChallengesCount=$completedChallengesCount, exp=$exp)"
}
