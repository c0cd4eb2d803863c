package app.login

/**
 * Lost: one sign-in attempt that AppStartup2 runs and retries: [action] signs in and gives the
 * player's id; [label] names the login stage it starts from (LoginWorkflow's labels), [extra] that
 * stage's payload.
 */
class LoginRequest(val action: suspend () -> String, val label: String, val extra: Any?)
