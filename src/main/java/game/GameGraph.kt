package game

/** The graph's shared state store singleton (AppComponent's `stateStore`). */
class StateStore

/** The lobby's state singleton (AppComponent's `lobbyState`). */
class LobbyState

/** The lobby view model's use-case bundle, in FeatureComponent's createLobbyViewModel order. */
class GameUseCases(vararg val useCases: Any?)

/** The lobby view model's services bundle, in FeatureComponent's createLobbyViewModel order. */
class GameServices(vararg val services: Any?)

/** The lobby view model's calculation services (sync, deal, portfolio), orders and deals use case. */
class GameCalculations(vararg val calculations: Any?)
