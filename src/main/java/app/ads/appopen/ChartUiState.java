/*
 * Continuation frame for ItemInfo.forEachTableAt that keeps the component, the table-name array,
 * the current table name, a count and an index between steps. Resuming re-enters forEachTableAt
 * with null, zero and this frame.
 */
package app.ads.appopen;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChartUiState extends ContinuationImpl {
   public Object result;
   public int label;
   public AppComponent component;
   public String[] tableNames;
   public String tableName;
   public final ItemInfo outer;
   public int count;
   public int index;

   public ChartUiState(ItemInfo outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ItemInfo.forEachTableAt(this.outer, null, 0, this);
   }
}
