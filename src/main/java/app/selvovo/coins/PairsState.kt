/*
 * Immutable snapshot of the pair-selection screen: loading flag, selected pair id, pairs per tab,
 * premium status and global flag.
 */
package app.selvovo.coins

data class PairsState(
    val loading: Boolean,
    val selected: String?,
    val currencyPairs: Map<CurrencyPairTab, List<app.selvovo.com.domain.models.CurrencyPair>>,
    val userIsPremium: Boolean,
    val isGlobal: Boolean) {

    /**
     * Printed with the label State.
     */
    override fun toString() =
        "State(loading=$loading, selected=$selected, currencyPairs=$currencyPairs, " +
            "userIsPremium=$userIsPremium, isGlobal=$isGlobal)"
}
