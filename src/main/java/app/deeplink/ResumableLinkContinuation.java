package app.deeplink;

import continuations.ContinuationImpl;

public final class ResumableLinkContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CurrencyFormatter owner;

   public ResumableLinkContinuation(CurrencyFormatter owner, ContinuationImpl completion) {
       super(completion);
       this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
       // The sign bit marks a resumed call before initIxveVio is re-entered with this frame.
       this.label |= Integer.MIN_VALUE;
       return this.owner.initIxveVio(null, this);
   }
}
