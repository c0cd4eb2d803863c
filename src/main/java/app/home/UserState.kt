/*
 * Home profile data, changed field by field through copy.
 */
package app.home

data class UserState(
    val displayName: String,
    val photoUrl: String,
    val daysWithUs: Int,
    val loading: Boolean,
    val isAuth: Boolean,
    val isPremium: Boolean
)
