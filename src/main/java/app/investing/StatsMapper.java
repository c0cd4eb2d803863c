/*
 * Function1 that copies a game or profile state with a new rating built from a nullable
 * RatingPosition. The kind field picks the branch. A null source, or a null exp inside it, falls
 * back to 0.
 */
package app.investing;

import app.selvovo.game.RatingPosition;
import app.domain.ProfileState;
import app.domain.UserState;

import kotlin.jvm.functions.Function1;

public final class StatsMapper implements Function1 {
    public final int kind;
    public final RatingPosition source;

    public StatsMapper(RatingPosition ratingPosition, int i) {
        this.kind = i;
        this.source = ratingPosition;
    }

    @Override
    public final Object invoke(Object obj) {
        // These locals are shared by both branches, which each assign them independently.
        int position;
        Long l;
        switch (this.kind) {
            case 0:
                GameState gameState = (GameState) obj;
                RatingState ratingState = gameState.ratingState;
                RatingPosition ratingPosition = this.source;
                int expValue = 0;
                // A null source gives position 0.
                if (ratingPosition != null) {
                    position = ratingPosition.position;
                } else {
                    position = 0;
                }
                // exp is a nullable Long, and a null value leaves expValue at 0. The int cast
                // keeps only the low 32 bits, so 4294967297L becomes 1.
                if (ratingPosition != null && (l = ratingPosition.exp) != null) {
                    expValue = (int) l.longValue();
                }
                // Only the rating part of the game state is replaced.
                GameState gameStateCopy$default = GameState.copy$default(gameState, null, null, new RatingState(position, expValue), null, 11);
                return gameStateCopy$default;
            default:
                ProfileState profileState = (ProfileState) obj;
                UserState userState = profileState.userState;
                RatingPosition ratingPosition2 = this.source;
                // The user state is copied with the source's position and betterPercent. Both fall
                // back to 0 and null when the source is null.
                UserState userStateCopy$default = UserState.copy$default(userState, null, null, 0, false, false, ratingPosition2 != null ? ratingPosition2.position : 0, ratingPosition2 != null ? ratingPosition2.betterPercent : null, false, 0.0d, 0, null, 0.0f, 0L, null, false, 32671);
                app.domain.RatingState ratingState2 = profileState.ratingState;
                if (ratingPosition2 != null) {
                    position = ratingPosition2.position;
                } else {
                    position = 0;
                }
                // Uses the same null and narrowing rules as the GameState branch.
                int expTotal = (ratingPosition2 == null || (l = ratingPosition2.exp) == null) ? 0 : (int) l.longValue();
                // Calling getClass on a null rating state throws NullPointerException, so a
                // profile without one fails here before any copy.
                ratingState2.getClass();
                // The copy replaces both the user state and the rating state in one step.
                ProfileState profileStateCopy$default = ProfileState.copy$default(profileState, userStateCopy$default, null, null, new app.domain.RatingState(position, expTotal), null, 0L, 118);
                return profileStateCopy$default;
        }
    }
}
