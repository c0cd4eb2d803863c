package app.dordevo.mapping

/**
 * An event on the world map's shared bus (Holder.buffer): IdleState, LoadingState, EmptyState,
 * FlagState, TextState and ContinentItem.
 */
interface AuthEvent
