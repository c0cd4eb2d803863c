package analytics.events;

/** The renovation screen's repairing state (lost; written as its sibling InvestRepairNeededEvent). */
public final class InvestRepairingEvent extends ScreenNameEvent {
    public static final InvestRepairingEvent INSTANCE = new InvestRepairingEvent("invest_repairing", (byte) 0, (short) 0);

    public InvestRepairingEvent(String screenName, byte overloadByte, short overloadShort) {
        super(screenName, overloadByte, overloadShort);
    }
}
