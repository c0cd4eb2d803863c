package premium

/**
 * A premium subscription period the user picks (PremiumPeriodAction.MONTHLY, ANNUAL, RECOVER).
 */
abstract class PremiumPeriodBase
