package app.selvovo.coins

/** SharedDefaults' companion (lost under this name); nothing calls a member of it. */
class AppComponent
