/*
 * A one-argument suspend lambda that prepares the SQL in $name on the wrapper's connection and
 * passes the statement to $block. It returns whatever the block returns and closes the statement
 * whether the block succeeds or throws. create makes a fresh copy bound to a new completion, and
 * invoke starts the body through that copy.
 */
package app.database;

import androidx.sqlite.SQLiteStatement;
import kotlin.AutoCloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class WithDatabaseFunction extends SuspendLambda implements Function1 {

  public final DatabaseWrapper this$0;

  public final String $name;

  public final Function1 $block;

  public WithDatabaseFunction(DatabaseWrapper $receiver, String $name, Function1 $block, Continuation $completion) {
    super(1, $completion);
    this.this$0 = $receiver;
    this.$name = $name;
    this.$block = $block;
  }

  @Override
  public final Continuation create(Continuation $completion) {
    String name = this.$name;
    Function1 block = this.$block;
    return new WithDatabaseFunction(this.this$0, name, block, $completion);
  }

  @Override
  public final Object invoke(Object p0) {
    return ((WithDatabaseFunction) this.create((Continuation) p0)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed resume value is rethrown here, before any statement is prepared, so nothing is left
    // open.
    ResultKt.throwOnFailure($result);
    SQLiteStatement stmt = this.this$0.connection.prepare(this.$name);
    Function1 block = this.$block;
    Object value;
    try {
      value = block.invoke(stmt);
    } catch (Throwable e) {
      // On failure, closeFinally closes the statement with the original exception as cause. An
      // error raised while closing is added to it as suppressed, and the original exception is
      // what propagates.
      try {
        throw e;
      } finally {
        AutoCloseableKt.closeFinally(stmt, e);
      }
    }
    // Reached only when the block returns normally; the statement is closed before its value is
    // handed back.
    AutoCloseableKt.closeFinally(stmt, null);
    return value;
  }
}
