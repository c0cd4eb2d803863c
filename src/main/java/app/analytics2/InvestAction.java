/*
 * Analytics event exposing one shared instance built from an action name, flags 9 and a cleared
 * flag.
 */
package app.analytics2;

public final class InvestAction extends AnalyticsEvent {

    public static final InvestAction INSTANCE = new InvestAction("invest", 9, false);

    public InvestAction(String action, int flags, boolean flag) {
        super(action, flags, flag);
    }

}
