/*
 * Event with one shared instance that passes only an action to OtherAction2.
 */
package app.analytics2;

public final class UnblockTpSl extends OtherAction2 {

  public static final UnblockTpSl INSTANCE = new UnblockTpSl("unblock_tp_sl");

  public UnblockTpSl(String action) {
    super(action);
  }

}
