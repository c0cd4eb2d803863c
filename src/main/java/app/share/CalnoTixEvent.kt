package app.share

/**
 * A request of the share screen (SharePackage: share through one app's package).
 */
abstract class CalnoTixEvent
