package app.lobby

/** A one-off effect that the lobby's view model sends to its screen (LobbyEffectCollector kind 0). */
abstract class BuyResponse
