package deals

/**
 * The deals use cases that FeatureComponent builds in three forms (shop with challenges, local deals
 * with the deals service, shop with ads and auth repositories and the logger); nothing calls a
 * member in this version, so it holds its repositories as given.
 */
class DealsUseCase(vararg val repositories: Any?)
