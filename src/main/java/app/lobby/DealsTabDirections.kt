package app.lobby

/** A dialog effect that the lobby's view model sends to its screen (LobbyEffectCollector kind 1). */
interface DealsTabDirections
