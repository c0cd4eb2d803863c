/*
 * Three shared instances act as distinct challenge events. No equals is defined, so they are told
 * apart by identity, and the reward callback onToggle does nothing.
 */
package app.chart3;

import ads.reward.RewardListener;

public final class DailyChallengeAction implements ChallengeEvent, RewardListener {
   public static final DailyChallengeAction KEEP = new DailyChallengeAction();
   public static final DailyChallengeAction REPLACE = new DailyChallengeAction();
   public static final DailyChallengeAction SKIP = new DailyChallengeAction();

   @Override
   public void onToggle(boolean isExpanded) {}
}
