/*
 * One shared "unblock_tp_sl" instance; OtherActionEvent adds "other_actions" and value 19.
 */
package analytics.events;

public final class UnblockTpSlEvent extends OtherActionEvent {

	public static final UnblockTpSlEvent UNBLOCK_TP_SL = new UnblockTpSlEvent("unblock_tp_sl");

	public UnblockTpSlEvent(String name) {
		super(name);
	}

}
