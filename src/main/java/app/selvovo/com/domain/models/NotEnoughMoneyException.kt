/*
 * Unchecked exception recording which money type fell short.
 */
package app.selvovo.com.domain.models

class NotEnoughMoneyException(val moneyType: MoneyType) : RuntimeException()
