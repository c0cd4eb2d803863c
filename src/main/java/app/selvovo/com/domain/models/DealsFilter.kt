/*
 * Four filter options for deals: all, trade, week and processed.
 */
package app.selvovo.com.domain.models

enum class DealsFilter {
    ALL,
    TRADE,
    WEEK,
    PROCESSED
}
