package analytics3

/** Reads a handler's stored counter (the analytics storage's long under the handler's key). */
typealias ScreenEventJob = suspend () -> Long
