package remoteconfig

/**
 * The remote repositories that FeatureComponent builds (the shop with the ads repository; the deals'
 * orders with their holder and the state store). No file of this version calls a member, so each
 * holds its sources in the order given.
 */
class RemoteRepository(vararg val sources: Any?)
