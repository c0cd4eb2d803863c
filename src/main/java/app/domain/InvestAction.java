/*
 * Fifteen shared InvestAction constants, each a distinct instance created when the class loads.
 * The class has no fields and does not override equals, so the constants can be told apart only by
 * reference.
 */
package app.domain;

public final class InvestAction implements CalnoTixEvent {
    public static final InvestAction buyLand;
    public static final InvestAction buyObject;
    public static final InvestAction claimReward;
    public static final InvestAction closeShop;
    public static final InvestAction collectRent;
    public static final InvestAction expandLand;
    public static final InvestAction fireWorker;
    public static final InvestAction hireWorker;
    public static final InvestAction openShop;
    public static final InvestAction refresh;
    public static final InvestAction repair;
    public static final InvestAction sellLand;
    public static final InvestAction sellObject;
    public static final InvestAction showInfo;
    public static final InvestAction upgrade;

    static {
        // Each constant gets its own new instance. Reusing one object for two names would make
        // those two actions indistinguishable to any comparison by reference.
        InvestAction investAction = new InvestAction();
        buyObject = investAction;
        InvestAction investAction2 = new InvestAction();
        sellObject = investAction2;
        InvestAction investAction3 = new InvestAction();
        repair = investAction3;
        InvestAction investAction4 = new InvestAction();
        upgrade = investAction4;
        InvestAction investAction5 = new InvestAction();
        collectRent = investAction5;
        InvestAction investAction6 = new InvestAction();
        hireWorker = investAction6;
        InvestAction investAction7 = new InvestAction();
        fireWorker = investAction7;
        InvestAction investAction8 = new InvestAction();
        expandLand = investAction8;
        InvestAction investAction9 = new InvestAction();
        sellLand = investAction9;
        InvestAction investAction10 = new InvestAction();
        buyLand = investAction10;
        InvestAction investAction11 = new InvestAction();
        claimReward = investAction11;
        InvestAction investAction12 = new InvestAction();
        openShop = investAction12;
        InvestAction investAction13 = new InvestAction();
        closeShop = investAction13;
        InvestAction investAction14 = new InvestAction();
        refresh = investAction14;
        InvestAction investAction15 = new InvestAction();
        showInfo = investAction15;
    }

    /**
     * The constructor is public, so more instances can be built. A new one equals none of the
     * fifteen constants, and no check against them will match it.
     */
    public InvestAction() {
    }
}
