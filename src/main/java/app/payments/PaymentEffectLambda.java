/*
 * Suspend lambda reused for four coroutine bodies on a CityViewModel, chosen by id. Id 0
 * dispatches a balance update, id 1 applies city details, id 2 launches a load coroutine on
 * LoadingState events, and any other id dispatches a map-based update. invoke calls create, which
 * builds a fresh instance holding the emitted value, and then runs invokeSuspend on that instance.
 */
package app.payments;

import ads.AmountUpdate;

import androidx.lifecycle.ViewModelKt;

import builders.CoroutineLauncher;
import app.channel.DetailsHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.selvovo.game.AppBalance;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.dordevo.mapping.AuthEvent;
import mapping.LoadingState;
import kotlin.ResultKt;
import app.trading.MapBoundMapper;

public final class PaymentEffectLambda extends SuspendLambda implements Function2 {
	/**
	 * Emitted argument stored by create for this run; its runtime type depends on id.
	 */
	public Object value;
	public final int id;
	public final CityViewModel owner;

	public PaymentEffectLambda(CityViewModel owner, Continuation completion, int id) {
		super(2, completion);
		this.id = id;
		this.owner = owner;
	}

	@Override
	public final Continuation create(Object value, Continuation completion) {
		switch (id) {
			case 0 -> {
				PaymentEffectLambda created = new PaymentEffectLambda(owner, completion, 0);
				created.value = value;
				return created;
			}
			case 1 -> {
				PaymentEffectLambda created = new PaymentEffectLambda(owner, completion, 1);
				created.value = value;
				return created;
			}
			case 2 -> {
				PaymentEffectLambda created = new PaymentEffectLambda(owner, completion, 2);
				created.value = value;
				return created;
			}
			// Any id above 2 is normalised to 3, so every later switch on this instance takes its
			// default branch.
			default -> {
				PaymentEffectLambda created = new PaymentEffectLambda(owner, completion, 3);
				created.value = value;
				return created;
			}
		}
	}

	@Override
	public final Object invoke(Object first, Object second) {
		return switch (id) {
			case 0 -> ((PaymentEffectLambda) create((AppBalance) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
			case 1 -> ((PaymentEffectLambda) create((DetailsHolder) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
			case 2 -> ((PaymentEffectLambda) create((AuthEvent) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
			default -> ((PaymentEffectLambda) create((Map) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
		};
	}

	@Override
	public final Object invokeSuspend(Object input) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows the failure if the resumed input carries one, before any branch runs.
		ResultKt.throwOnFailure(input);
		switch (id) {
			case 0 -> {
				owner.dispatch(new AmountUpdate((AppBalance) value, 10));
			}
			case 1 -> {
				DetailsHolder holder = (DetailsHolder) value;
				// A null value fails this check and throws NoWhenBranchMatchedException; a
				// non-null value of another type already fails at the cast above.
				if (!(holder instanceof DetailsHolder)) {
					throw new NoWhenBranchMatchedException();
				}
				CityViewModel.applyCityData(owner, holder.details);
			}
			case 2 -> {
				AuthEvent event = (AuthEvent) value;
				// Other AuthEvent kinds are ignored; only LoadingState starts a new coroutine in
				// the view model scope.
				if (event instanceof LoadingState) {
					CoroutineLauncher.launch(ViewModelKt.getViewModelScope(owner),
							null, null, new ThingLoadCoroutine(owner, null, 2), 3);
				}
			}
			default -> {
				owner.dispatch(new MapBoundMapper((Map) value, 7));
			}
		}
		// Every branch finishes without suspending, so the result is always Unit.
		return Unit.INSTANCE;
	}
}
