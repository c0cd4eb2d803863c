/*
 * Pairs user info with an untyped customization list.
 */
package app.selvovo.game

data class User(
    val info: UserInfo,
    val customization: List<Any>,
)
