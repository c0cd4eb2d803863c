/*
 * Continuation frame for AdsRepository.b that keeps two booleans and a VelvoViaReward between
 * steps, along with the result and label. Resuming calls b with two false flags and this frame.
 */
package app.sheet.state;

import com.google.android.material.datepicker.AdsRepository;

import app.velvovia.VelvoViaReward;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SheetStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public boolean premium;
   public boolean isLoading;
   public VelvoViaReward value;
   public final AdsRepository outer;

   public SheetStateContinuation(AdsRepository outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.outer.b(false, false, this);
   }
}
