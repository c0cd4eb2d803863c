package module

/**
 * One of the Hilt modules that the app component is built with; its bindings are made in the
 * component's switching provider.
 */
class ProvidersModule
