package options

/** The profile helper's default options (FeatureComponent's createProfileHelper). */
class DefaultOptions
