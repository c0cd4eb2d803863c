package app.flow3

/** The world map's event bus type (`app.dordevo.mapping.Holder.buffer`): a kotlinx MutableSharedFlow. */
typealias EventFlow2 = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
