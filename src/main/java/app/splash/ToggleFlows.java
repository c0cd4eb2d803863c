package app.splash;

import app.flow3.q_2;
import app.flow3.s1_2;

public abstract class ToggleFlows {
    public static final s1_2 toggleA;
    public static final s1_2 toggleB;

    static {
        Boolean bool = Boolean.FALSE;
        toggleA = q_2.c(bool);
        toggleB = q_2.c(bool);
    }
}
