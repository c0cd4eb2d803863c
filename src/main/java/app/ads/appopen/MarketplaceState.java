package app.ads.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame for ItemInfo.forEachTable that keeps the component, the table names, the
 * current table, a count, a version and an index between steps. Resuming calls forEachTable with
 * null, zero and this frame.
 */
public final class MarketplaceState extends ContinuationImpl {
   public Object result;
   public int label;
   public AppComponent component;
   public String[] tableNames;
   public String tableName;
   public final ItemInfo outer;
   public int count;
   public int version;
   public int index;

   public MarketplaceState(ItemInfo outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ItemInfo.forEachTable(this.outer, null, 0, this);
   }
}
