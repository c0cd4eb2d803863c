package support

/**
 * The support (help centre) module that the app component is built with; the component builds
 * the support API's client itself.
 */
class SupportModule
