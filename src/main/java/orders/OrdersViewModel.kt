package orders

/**
 * The view-model graph's orders model (FeatureComponent builds it over the local deals, the remote
 * settings and the deals service, and over the quotes loader and the error handler): no class of
 * this version has either shape and no screen reads a member, so it holds what it is handed, in order.
 */
class OrdersViewModel(vararg val dependencies: Any?)
