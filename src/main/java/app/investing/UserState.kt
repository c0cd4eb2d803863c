package app.investing

import app.model.UserInfo2

/**
 * userInfo may be null. CalnoTixEvent arity 0 replaces customisztions wholesale.
 */
data class UserState(val userInfo: UserInfo2?, val customisztions: List<Any>)
