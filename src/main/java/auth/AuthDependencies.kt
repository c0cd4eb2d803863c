package auth

/**
 * The roles besides the account and the feed that R8 merged under [AuthRepository] and that
 * FeatureComponent builds: the lobby's sign-in delegate, the news screen's shop purchase and the
 * market screen's model. No file of this version calls a member of these, so each holds its
 * arguments in the order given.
 */
class AuthDependencies(vararg val dependencies: Any?)
