/*
 * A function that writes the level and progress from one UserLevelInfo into a screen state, with
 * which choosing the state type. 0 means ProfileState, 1 means InvestScreenState, and any other
 * value means HostChallengesState. Each branch returns the state built by that type's
 * copy$default.
 */
package app.domain;

import challenges.HostChallengesState;
import app.invest.InvestScreenState;

import kotlin.jvm.functions.Function1;

import level.UserLevelInfo;

public final class StateReducer implements Function1 {
    public final int which;
    public final UserLevelInfo source;

    public StateReducer(UserLevelInfo userLevelInfo, int i) {
        this.which = i;
        this.source = userLevelInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.which) {
            case 0:
                // The cast throws ClassCastException when the argument's type does not match
                // which, so the caller must pair each reducer with the right state type.
                ProfileState profileState = (ProfileState) obj;
                UserState userState = profileState.userState;
                UserLevelInfo userLevelInfo = this.source;
                // The profile also gets the experience still missing for the level. For example,
                // maxExperience 500 and currentExperience 320 give 180.
                return ProfileState.copy$default(profileState, UserState.copy$default(userState, null, null, 0, false, false, null, null, false, 0.0d, 0, userLevelInfo.currentLevel, userLevelInfo.progress, userLevelInfo.maxExperience - userLevelInfo.currentExperience, null, false, 25599), null, null, null, null, 0L, 126);
            case 1:
                InvestScreenState investScreenState = (InvestScreenState) obj;
                UserLevelInfo userLevelInfo2 = this.source;
                return InvestScreenState.copy$default(investScreenState, false, 0.0d, 0.0d, null, null, null, false, 0L, userLevelInfo2.currentLevel, userLevelInfo2.progress, null, null, 0, 29695);
            default:
                HostChallengesState hostChallengesState = (HostChallengesState) obj;
                UserLevelInfo userLevelInfo3 = this.source;
                return HostChallengesState.copy$default(hostChallengesState, 0.0d, 0.0d, 0, 0, userLevelInfo3.currentLevel, userLevelInfo3.progress, null, null, 0, 0L, 1951);
        }
    }
}
