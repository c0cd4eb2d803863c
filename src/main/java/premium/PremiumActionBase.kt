package premium

/**
 * An action of the premium screen (PremiumSubAction).
 */
abstract class PremiumActionBase
