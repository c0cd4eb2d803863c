package flows

/**
 * The merged flow combiners that FeatureComponent builds (app events with settings and the tutorial
 * status; tournaments with remote config and the user; deals with the ads repository; trade settings
 * in the app scope). No file of this version reads one, so it holds its sources as given.
 */
class FlowCombiner(vararg val sources: Any?)
