/*
 * A reducer that returns a copy of the profile state whose user section takes photo, name and
 * customization from the user, sets days and registration flag, and clears userLoading.
 */
package app.domain

import app.selvovo.game.User

class UserStateUpdater(private val userInfo: User, private val daysWithUs: Int, private val canReg: Boolean) : (ProfileState) -> ProfileState {
    override fun invoke(state: ProfileState) = state.copy(
        userState = state.userState.copy(
            photoUrl = userInfo.info.photoUrl,
            displayName = userInfo.info.userName,
            daysWithUs = daysWithUs,
            userLoading = false,
            canReg = canReg,
            customization = userInfo.customization
        )
    )
}
