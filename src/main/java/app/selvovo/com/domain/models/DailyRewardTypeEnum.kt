/*
 * Two kinds of daily reward: money or a ticket.
 */
package app.selvovo.com.domain.models

enum class DailyRewardTypeEnum {
    MONEY,
    TICKET
}
