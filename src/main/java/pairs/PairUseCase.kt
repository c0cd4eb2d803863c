package pairs

/** The paired use cases FeatureComponent builds (shop with coins; user settings with app state). */
class PairUseCase(val first: Any, val second: Any)
