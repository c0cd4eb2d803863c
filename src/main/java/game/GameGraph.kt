package game

// The lobby view model's bundles (its other version's AppDependencies: the analytics and calculation
// delegates; its feeds delegate is app.startup.DashboardDependencies). FeatureComponent's StateStore is that model's main mediator, the start's
// `app.startup.SettingsSource`, and its LobbyState the launch delegate, `app.startup.AppStartup2`.

/** The lobby view model's services bundle, in FeatureComponent's createLobbyViewModel order. */
class GameServices(vararg val services: Any?)

/** The lobby view model's calculation services (sync, deal, portfolio), orders and deals use case. */
class GameCalculations(vararg val calculations: Any?)
