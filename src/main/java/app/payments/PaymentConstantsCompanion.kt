package app.payments

/**
 * The companion object that PaymentConstants holds; it has no members.
 */
class PaymentConstantsCompanion
