/*
 * Function1 that copies a state object with dordevo figures taken from a ProfileResult. The kind
 * field chooses which state type the input is cast to and updated.
 */
package app.investing;

import app.geo.ProfileResult;
import app.domain.ProfileState;

import kotlin.jvm.functions.Function1;

public final class ProfileMapper implements Function1 {
    public final int kind;
    public final ProfileResult source;

    /**
     * The source comes first and the kind second, which is the reverse of the field order.
     */
    public ProfileMapper(ProfileResult profileResult, int i) {
        this.kind = i;
        this.source = profileResult;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 treats the input as a GameState. Every other value treats it as a ProfileState.
        switch (this.kind) {
            case 0:
                GameState gameState = (GameState) obj;
                ProfileResult profileResult = this.source;
                // Rent is widened to double for this DordeVoState.
                GameState gameStateCopy$default = GameState.copy$default(gameState, null, null, null, new DordeVoState(profileResult.totalObjectsCount, profileResult.purchasedObjectsCount, (double) profileResult.rentPerHour), 7);
                return gameStateCopy$default;
            default:
                ProfileState profileState = (ProfileState) obj;
                ProfileResult profileResult2 = this.source;
                // The domain DordeVoState takes rent first and also carries the available and
                // locked counts.
                ProfileState profileStateCopy$default = ProfileState.copy$default(profileState, null, null, null, null, new app.domain.DordeVoState(profileResult2.rentPerHour, profileResult2.totalObjectsCount, profileResult2.purchasedObjectsCount, profileResult2.availableObjectsCount, profileResult2.lockedObjectsCount), 0L, 95);
                return profileStateCopy$default;
        }
    }
}
