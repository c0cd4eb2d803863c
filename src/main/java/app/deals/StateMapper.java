/*
 * Single-argument function in which kind chooses the input state type and the Settings values
 * written into the result, and any kind above 5 behaves as the last case. Kinds 3 and 5 ignore the
 * input and build a new state. The other kinds keep some fields of the input and replace others
 * with settings values. The input must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package app.deals;

import app.selvovo.game.Settings;

import app.domain.ProfileState;
import app.domain.UserState;

import app.functions2.RewardState;

import app.dordevo.repair.RepairState;

import app.portfolio.ReferrerState;

import app.pricing.RewardUiState;

import app.wallet.WalletBalanceState;

import kotlin.jvm.functions.Function1;

/**
 * Maps a state to a copy filled from Settings; kind picks the state type.
 */
public final class StateMapper implements Function1 {
	public final Settings source;
	public final int kind;

	@Override
	public final Object invoke(Object p1) {
		switch (kind) {
			case 0: {
				// Keeps the premium flag from the input and takes the prolong hours from settings.
				DealState outState = (DealState) p1;
				int hours = source.orderAutoCloseProlongHours;
				return new DealState(outState.isPremium, hours);
			}
			case 1: {
				RewardState outState = (RewardState) p1;
				// The int cast drops any fractional part or high bits of the settings reward
				// amount.
				int amount = (int) source.dordeVoTutorialCompletedRewardAmount;
				return new RewardState(outState.loading, amount);
			}
			case 2: {
				ProfileState outState = (ProfileState) p1;
				UserState userState = outState.userState;
				// Places the two registration bonuses into a copy of the nested user state, then
				// copies the profile around that updated user state.
				return ProfileState.copy(outState, UserState.copy(userState, null, null, 0, false, false, null, null, false, source.registrationMoneyBonus, source.registrationCoinsBonus, null, 0.0F, 0L, null, false, 31999), null, null, null, null, 0L, 126);
			}
			case 3: {
				return new RewardUiState(source.registrationMoneyBonus, source.registrationCoinsBonus);
			}
			case 4:
				// Copies the referrer state with the referral reward size from settings.
				return ReferrerState.copy((ReferrerState) p1, false, source.referralRewardSize, null, 5);
			case 5: {
				return new WalletBalanceState(source.referralRewardSize);
			}
			// Every kind from 6 up arrives here, so the input must be a RepairState; only the
			// repair time and speed-up time come from settings.
			default: {
				RepairState outState = (RepairState) p1;
				return RepairState.copy(outState, false, false, false, 0L, 0L, source.dordeVoRepairTime, source.dordeVoRepairSpeedUpTime, 0.0, 0.0, null, 1855);
			}
		}
	}

	public StateMapper(Settings settings, int kind) {
		this.kind = kind;
		source = settings;
	}
}
