package analytics3

/** Stores a handler's counter (the analytics storage's long under the handler's key). */
typealias SessionDurationJob = suspend (Long) -> Unit
