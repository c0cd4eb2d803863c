package premium

/**
 * The companion object that PremiumHolder holds; it has no members.
 */
class PremiumCompanion
