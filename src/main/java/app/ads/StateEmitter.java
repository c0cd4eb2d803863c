/*
 * Flow collector for AdsViewModel whose kind decides how each value is handled: kind 0 passes a
 * boolean into getUnlockRewardAdAt, kind 1 records a boolean in uiState, and other kinds react to
 * DashboardAction values by updating uiState and calling resolveAdState. Every uiState write reads
 * the value, copies it and installs it with compareAndSet, retrying when another writer got in
 * first, so no concurrent change is lost. emit does no suspending work and returns Unit.
 */
package app.ads;

import java.util.Objects;

import app.deals.ProlongDealStateUpdater;

import app.startup.DashboardAction;
import app.startup.ActivatePostAd;

import app.startup.ResetAction;

import app.startup.DismissAction;

import logging.LogHolder;

import kotlin.Unit;

public final class StateEmitter implements pv.j {
    public final int kind;
    public final AdsViewModel owner;

    public StateEmitter(AdsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        AdsViewModel viewModel = this.owner;
        Object value;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                viewModel.getUnlockRewardAdAt(new ProlongDealStateUpdater(booleanValue, 5));
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                boolean booleanValue2 = bool.booleanValue();
                timber.log.Timber.Forest.getClass();
                LogHolder.logger.g(new Object[0]);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = viewModel.uiState;
                // Loops until the copy carrying the received Boolean replaces the exact value it
                // was built from.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, InitStatus.copy((InitStatus) value, false, bool, null, 11)));
                // AdsStateIdle is sent only for a false value while launchDelegate.premium is set;
                // true values only update the state.
                if (!booleanValue2 && viewModel.launchDelegate.premium) {
                    timber.log.Timber.Forest.getClass();
                    LogHolder.logger.g(new Object[0]);
                    viewModel.sendEffect(AdsStateIdle.INSTANCE);
                }
                return unit;
            default:
                DashboardAction dashboardAction = (DashboardAction) obj;
                kotlinx.coroutines.flow.MutableStateFlow uiState = viewModel.uiState;
                timber.log.Timber.Forest.getClass();
                Objects.toString(dashboardAction);
                LogHolder.logger.g(new Object[0]);
                // Ignored while postActivateAd is already non-null; otherwise pendingAdId is set
                // before the state copy with TRUE, so resolveAdState sees both.
                if (dashboardAction instanceof ActivatePostAd) {
                    if (((InitStatus) uiState.getValue()).postActivateAd != null) {
                        return unit;
                    }
                    viewModel.pendingAdId = new Integer(((ActivatePostAd) dashboardAction).destination);
                    LogHolder.logger.g();
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, InitStatus.copy((InitStatus) value, false, null, Boolean.TRUE, 7)));
                    viewModel.resolveAdState();
                } else if (dashboardAction instanceof ResetAction) {
                    if (((InitStatus) uiState.getValue()).postActivateAd != null) {
                        return unit;
                    }
                    LogHolder.logger.g();
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, InitStatus.copy((InitStatus) value, false, null, Boolean.FALSE, 7)));
                    viewModel.resolveAdState();
                } else if (dashboardAction instanceof DismissAction) {
                    // Dismissal is ignored while comebackBonus is true; otherwise up to two
                    // separate updates run, each re-reading the latest value, before
                    // resolveAdState.
                    if (((InitStatus) uiState.getValue()).comebackBonus) {
                        return unit;
                    }
                    LogHolder.logger.g();
                    // The FALSE copy runs only if postActivateAd is null at this read.
                    if (((InitStatus) uiState.getValue()).postActivateAd == null) {
                        do {
                            value = uiState.getValue();
                        } while (!uiState.compareAndSet(value, InitStatus.copy((InitStatus) value, false, null, Boolean.FALSE, 7)));
                    }
                    // The second update, with true as the first copy argument, runs whether or not
                    // the first one did.
                    do {
                        value = uiState.getValue();
                    } while (!uiState.compareAndSet(value, InitStatus.copy((InitStatus) value, true, null, null, 13)));
                    viewModel.resolveAdState();
                }
                return unit;
        }
    }
}
