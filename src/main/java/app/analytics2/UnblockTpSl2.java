/*
 * A shared OtherActionBase with the action "unblock_tp_sl" and, through the one-argument
 * constructor, an empty label.
 */
package app.analytics2;

public final class UnblockTpSl2 extends OtherActionBase {

    public static final UnblockTpSl2 unblockTpSl = new UnblockTpSl2("unblock_tp_sl");

    public UnblockTpSl2(String action) {
        super(action);
    }
}
