package app.share

/**
 * Being an CalnoTixEvent, a package can be passed straight to requestShare.
 */
class SharePackage(val packageName: String) : CalnoTixEvent()
