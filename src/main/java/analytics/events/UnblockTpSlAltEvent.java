/*
 * One shared "unblock_tp_sl" instance; OtherActionWithTypeEvent adds group "other_actions" and
 * value 20.
 */
package analytics.events;

public final class UnblockTpSlAltEvent extends OtherActionWithTypeEvent {

	public static final UnblockTpSlAltEvent UNBLOCK_TP_SL = new UnblockTpSlAltEvent("unblock_tp_sl");

	public UnblockTpSlAltEvent(String name) {
		super(name);
	}

}
