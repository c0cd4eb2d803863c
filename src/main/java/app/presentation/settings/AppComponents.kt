package app.presentation.settings

/**
 * The common base of the premium info screen's actions (PremiumInfoAction).
 */
abstract class AppComponents
