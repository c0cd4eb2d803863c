/*
 * Returns the same stored TradingFragment on every invocation.
 */
package app.selvovo.chart

class OwnerProvider(
    val owner: TradingFragment,
    val kind: Int,
) {

    operator fun invoke(): TradingFragment = owner
}
