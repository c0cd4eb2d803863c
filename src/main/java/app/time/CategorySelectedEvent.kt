package app.time

/** The player's ids that a purchase flow carries to the store, obfuscated as the store asks. */
class CategorySelectedEvent(val obfuscatedAccountId: String, val obfuscatedProfileId: String)
