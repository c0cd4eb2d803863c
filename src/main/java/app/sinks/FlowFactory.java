/*
 * Declares one conversion that returns a flow and two yes-or-no checks.
 */
package app.sinks;

import app.work.store.p_2;

public interface FlowFactory {

    pv.c_2 toFlow(u5.f_2 value);

    boolean canSubmit(p_2 workSpecGraph);

    boolean canCancel(p_2 workSpecGraph);
}
