/*
 * Holds a currency pair's text, type, icon and flags. It derives a lowercase base code and an icon
 * resource name from that text, and compares pairs by the text alone.
 */
package app.selvovo.com.domain.models

import java.io.Serializable

data class CurrencyPair(
    val pair: String,
    val type: Int,
    val icon: String?,
    val isPremium: Boolean = false,
    val isAvailable: Boolean = false,
) : Serializable {

    fun getBaseCurrency(): String {
        val index = pair.indexOf("/")
        val str = pair.substring(index)

        // For "EUR/USD" this branch returns "eur"; a pair with no slash makes substring(-1) throw.
        if (str == "/USD") {
            return pair
                .replace("/USD", "")
                .lowercase()
        }

        // Non-USD pairs use the part after the slash
        return pair.substring(index)
            .replace("/", "")
            .lowercase()
    }

    fun getIconResourceName(): String {
        return "currency_${getBaseCurrency().lowercase()}"
    }

    /**
     * Only pair counts, so pairs that differ just in type, icon or flags are equal; hashCode
     * matches this.
     */
    override fun equals(other: Any?): Boolean {
        val pair1 = (other as? CurrencyPair)?.pair
        return pair == pair1
    }

    override fun hashCode(): Int {
        return pair.hashCode()
    }

}
