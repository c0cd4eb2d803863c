package app.nativeads

/** The answer to one native banner request: an ad's view, or none. */
interface LoadResult
