/*
 * Two-argument suspend lambda whose kind, from 0 to 7, selects one of eight bodies. invoke unboxes
 * the first argument, calls create to build a fresh instance of the same kind that carries the
 * flag, and then runs invokeSuspend on that instance at once. Most bodies push the flag into the
 * target object: they dispatch an updater to a view model, switch a broadcast receiver component
 * on or off, or update a state flow atomically. Kind 1 instead returns a FlowAdapter that wraps a
 * MaintenanceStatusCollector.
 */
package app.deals;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import androidx.work.impl.utils.PackageManagerHelper;

import app.cache.MaintenanceMonitor;
import app.cache.MaintenanceStatusCollector;

import app.debug.DealsLimitViewModel;

import app.deals4.DealsState;
import app.deals4.DealsViewModel;

import app.locale2.TournamentTradingViewModel;

import app.notifications.StartupViewModel;

import app.session.DealCreatedState;
import app.session.DealCreatedViewModel;

import app.trading.FlowAdapter;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class DealSyncLambda extends SuspendLambda implements Function2 {
	/**
	 * Object the selected body acts on; its runtime type must match kind, because create and
	 * invokeSuspend cast it without any check.
	 */
	public final Object target;
	/**
	 * Flag handed to the body; create sets it from the invoke argument for every kind except 1,
	 * which copies it from the current instance.
	 */
	public boolean enabled;
	public final int kind;

	/**
	 * Every kind except 1 unboxes p1 as a Boolean, so an argument of another type throws
	 * ClassCastException; kind 1 passes its CoroutineScope to create, which ignores it.
	 */
	@Override
	public final Object invoke(Object p1, Object p2) {
		DealSyncLambda lambda;
		switch (kind) {
			case 0:
				boolean b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 1:
				lambda = (DealSyncLambda) create((CoroutineScope) p1, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 2:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 3:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 4:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 5:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			case 6:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
			default:
				b = ((Boolean) p1).booleanValue();
				lambda = (DealSyncLambda) create(b, (Continuation) p2);
				return lambda.invokeSuspend(Unit.INSTANCE);
		}
	}

	/**
	 * Builds a new instance rather than reusing this one, so each call gets its own flag and
	 * continuation.
	 */
	@Override
	public final Continuation create(Object p1, Continuation continuation) {
		DealSyncLambda dealSyncLambda;
		switch (kind) {
			case 0:
				dealSyncLambda = new DealSyncLambda((ProlongDealViewModel) target, continuation, 0);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			case 1:
				// For kind 1, p1 is a scope and not the flag, so the flag is taken from this
				// instance.
				dealSyncLambda = new DealSyncLambda((MaintenanceMonitor) target, enabled, continuation);
				return dealSyncLambda;
			case 2:
				dealSyncLambda = new DealSyncLambda((DealsLimitViewModel) target, continuation, 2);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			case 3:
				dealSyncLambda = new DealSyncLambda((StartupViewModel) target, continuation, 3);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			case 4:
				dealSyncLambda = new DealSyncLambda((TournamentTradingViewModel) target, continuation, 4);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			case 5:
				dealSyncLambda = new DealSyncLambda((Context) target, continuation, 5);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			case 6:
				dealSyncLambda = new DealSyncLambda((DealCreatedViewModel) target, continuation, 6);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
			default:
				// Any kind above 6 lands here and is rebuilt as kind 7, with the target cast to
				// DealsViewModel.
				dealSyncLambda = new DealSyncLambda((DealsViewModel) target, continuation, 7);
				dealSyncLambda.enabled = (Boolean) p1;
				return dealSyncLambda;
		}
	}

	/**
	 * Arity 2 matches Function2; this constructor fixes kind to 1 and takes the flag up front.
	 */
	public DealSyncLambda(MaintenanceMonitor monitor, boolean enabled, Continuation continuation) {
		super(2, continuation);
		kind = 1;
		target = monitor;
		this.enabled = enabled;
	}

	/**
	 * Each body first calls throwOnFailure to rethrow a failed resume result; none of the bodies
	 * suspends, so each one returns its value directly.
	 */
	@Override
	public final Object invokeSuspend(Object result) {
		Object target = this.target;
		switch (kind) {
			// Sends the flag to the view model with code 0; kinds 2, 3 and 4 do the same with
			// codes 2, 7 and 9.
			case 0:
				ResultKt.throwOnFailure(result);
				((ProlongDealViewModel) target).dispatch(new ProlongDealStateUpdater(enabled, 0));
				return Unit.INSTANCE;
			case 1:
				ResultKt.throwOnFailure(result);
				// Returns a flow rather than Unit; the collector receives the monitor, the flag
				// and a null third argument.
				MaintenanceStatusCollector collector = new MaintenanceStatusCollector((MaintenanceMonitor) target, enabled, null);
				return new FlowAdapter(collector);
			case 2:
				ResultKt.throwOnFailure(result);
				((DealsLimitViewModel) target).dispatch(new ProlongDealStateUpdater(enabled, 2));
				return Unit.INSTANCE;
			case 3:
				ResultKt.throwOnFailure(result);
				((StartupViewModel) target).dispatch(new ProlongDealStateUpdater(enabled, 7));
				return Unit.INSTANCE;
			case 4:
				ResultKt.throwOnFailure(result);
				((TournamentTradingViewModel) target).dispatch(new ProlongDealStateUpdater(enabled, 9));
				return Unit.INSTANCE;
			case 5:
				ResultKt.throwOnFailure(result);
				boolean b = enabled;
				// Turns RescheduleReceiver on or off in the package manager to match the flag.
				PackageManagerHelper.setComponentEnabled((Context) target, RescheduleReceiver.class, b);
				return Unit.INSTANCE;
			case 6:
				ResultKt.throwOnFailure(result);
				MutableStateFlow stateFlow = ((DealCreatedViewModel) target).state;
				Object value;
				// Compare-and-set retry loop: it reads the current value, builds a copy carrying
				// the new flag, and tries to swap it in; if another writer changed the state in
				// between, the swap fails and the copy is rebuilt from the fresh value, so no
				// concurrent update is lost.
				do {
				} while (stateFlow.compareAndSet(value = stateFlow.getValue(), DealCreatedState.copy((DealCreatedState) value, enabled, 0, 5)) == false);
				return Unit.INSTANCE;
			default:
				ResultKt.throwOnFailure(result);
				stateFlow = ((DealsViewModel) target).mutableState;
				// Applies the same retry loop to the deals state, writing the flag through
				// DealsState.copy.
				do {
				} while (stateFlow.compareAndSet(value = stateFlow.getValue(), DealsState.copy((DealsState) value, false, null, 0, 0, 0, 0, null, enabled, 511)) == false);
				return Unit.INSTANCE;
		}
	}

	/**
	 * Used by create for every kind except 1; enabled stays false until create assigns it.
	 */
	public DealSyncLambda(Object target, Continuation continuation, int kind) {
		super(2, continuation);
		this.kind = kind;
		this.target = target;
	}
}
