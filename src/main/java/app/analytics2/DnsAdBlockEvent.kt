/*
 * AnalyticsEvent named "dns_ad_block" carrying a value, with 2 passed along.
 */
package app.analytics2

data class DnsAdBlockEvent(val value: String) : AnalyticsEvent(
    "dns_ad_block", value, 2
) {
    override fun toString(): String = "Block(value=$value)"
}
