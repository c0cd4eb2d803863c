package signin

/** What SignInViewModel tells its screen (its events channel's type). */
interface SignInEvent
