/*
 * Holds a user and a variant code. When invoked on a screen state, it returns a copy of that state
 * with user-derived fields filled in and leaves the passed state untouched.
 */
package app.marketplace

import app.selvovo.game.User
import app.customization.item.CustomizationItemState
import app.dordevo.state.DordeVoState
import challenges.HostChallengesState

/**
 * Copies User fields into a screen state. variant fixes the type mapTo must be: 0 TournamentState,
 * 1 DordeVoState, 2 CustomizationItemState, 3 HostChallengesState, any other value
 * tournament3.TournamentState. A mismatch throws ClassCastException.
 */
class StateTransform(
    private val state: User,
    private val variant: Int
) : Function1<Any, Any> {

    /**
     * Each branch builds its result with copy, so any field not named keeps its value from mapTo.
     */
    override fun invoke(mapTo: Any): Any {
        return when (variant) {
            // Variant 2 takes the display name and photo; variants 1 and 3 take the photo and
            // customization instead.
            2 -> {
                with(mapTo as CustomizationItemState) {
                    copy(
                        displayName = state.info.getDisplayName(),
                        photoUrl = state.info.photoUrl,
                    )
                }
            }

            3 -> {
                with(mapTo as HostChallengesState) {
                    copy(
                        photoUrl = state.info.photoUrl,
                        customization = state.customization
                    )
                }
            }

            1 -> {
                with(mapTo as DordeVoState) {
                    copy(
                        photoUrl = state.info.photoUrl,
                        customization = state.customization
                    )
                }
            }

            // Only the premium flag is taken from the user for this state.
            0 -> {
                with(mapTo as TournamentState) {
                    copy(
                        hasPremiumAccess = state.info.hasPremium()
                    )
                }
            }

            else -> {
                // When userParticipation is null it stays null; otherwise only its userName is
                // replaced by the display name.
                with(mapTo as tournament3.TournamentState) {
                    copy(
                        userParticipation = userParticipation?.copy(
                            userName = state.info.getDisplayName()
                        )
                    )
                }
            }
        }
    }
}
