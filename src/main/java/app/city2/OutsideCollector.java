/*
 * Suspend lambda owned by a CityViewModel that handles one flow value according to kind. Kind 0
 * pushes an AppBalance into the state as an AmountUpdate, kind 1 applies a DetailsHolder's details
 * to the city data, and any other kind reacts to AuthEvent values. invoke builds a fresh copy
 * through create, which stores the incoming value, and then runs invokeSuspend once on that copy.
 * No branch suspends, so each call returns Unit.
 */
package app.city2;

import ads.AmountUpdate;

import androidx.lifecycle.ViewModelKt;

import app.channel.DetailsHolder;
import app.selvovo.game.AppBalance;
import app.dordevo.mapping.AuthEvent;
import app.dordevo.mapping.FlagState;
import app.dordevo.mapping.LoadingState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


public final class OutsideCollector extends SuspendLambda implements Function2 {
   public final int kind;
   public final CityViewModel outer;
   public Object value;

   public OutsideCollector(CityViewModel outer, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.outer = outer;
   }

   /**
    * All three branches do the same thing, and the copy made by create keeps this instance's kind.
    * The kind fixed at construction therefore selects the handler.
    */
   public final Object invoke(Object input, Object completion) {
      Object outcome;
      switch (this.kind) {
         case 0:
            outcome = ((OutsideCollector)((OutsideCollector)this.create(input, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            break;
         case 1:
            outcome = ((OutsideCollector)((OutsideCollector)this.create(input, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
            break;
         default:
            outcome = ((OutsideCollector)((OutsideCollector)this.create(input, (Continuation)completion))).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   public final Object invokeSuspend(Object result) {
      int kind = this.kind;
      CityViewModel viewModel = this.outer;
      Object outcome;
      switch (kind) {
         case 0:
            AppBalance balance = (AppBalance)this.value;
            CoroutineSingletons suspendedBalance = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows when the resumed result carries a failure, before the balance is used.
            ResultKt.throwOnFailure(result);
            viewModel.updateState(new AmountUpdate(balance, 11));
            outcome = Unit.INSTANCE;
            break;
         case 1:
            DetailsHolder holder = (DetailsHolder)this.value;
            CoroutineSingletons suspendedDetails = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            // A null holder fails this instanceof test and throws NoWhenBranchMatchedException;
            // any non-null value has already passed the cast above.
            if (!(holder instanceof DetailsHolder)) {
               throw new NoWhenBranchMatchedException();
            }

            CityViewModel.applyCityData(viewModel, holder.details);
            outcome = Unit.INSTANCE;
            break;
         default:
            AuthEvent event = (AuthEvent)this.value;
            CoroutineSingletons suspendedEvent = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);
            if (event instanceof LoadingState) {
               // A LoadingState starts a CityObserver coroutine in viewModelScope with the default
               // context and start mode, and this lambda does not wait for it.
               kotlinx.coroutines.BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new CityObserver(viewModel, null, 1), 3, null);
            }

            // This test is made separately from the LoadingState test. A FlagState forwards its
            // enabled flag to emitCityState, and any other AuthEvent is ignored.
            if (event instanceof FlagState) {
               viewModel.emitCityState(((FlagState)event).enabled);
               outcome = Unit.INSTANCE;
            } else {
               outcome = Unit.INSTANCE;
            }
      }

      return outcome;
   }

   /**
    * Returns a new collector with the same outer view model and kind, holding input as its value,
    * so this instance is not reused.
    */
   public final Continuation create(Object input, Continuation completion) {
      OutsideCollector collector;
      switch (this.kind) {
         case 0:
            collector = new OutsideCollector(this.outer, completion, 0);
            collector.value = input;
            break;
         case 1:
            collector = new OutsideCollector(this.outer, completion, 1);
            collector.value = input;
            break;
         default:
            collector = new OutsideCollector(this.outer, completion, 2);
            collector.value = input;
      }

      return (Continuation)collector;
   }
}
