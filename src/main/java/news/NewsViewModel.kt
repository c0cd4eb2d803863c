package news

/**
 * The view-model graph's news model (FeatureComponent's createNewsViewModel): no class of this
 * version has its shape and no screen reads a member, so it holds what the graph hands it, in order.
 */
class NewsViewModel(vararg val dependencies: Any?)
