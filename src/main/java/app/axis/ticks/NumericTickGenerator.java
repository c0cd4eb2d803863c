/*
 * Fills numeric axis ticks from the range and steps prepared in TickGeneratorBase.release. It
 * calls ReferralStubs.addSteppedValues for the major values with majorDelta as both step
 * arguments, and again for the minor values with minorDelta and majorDelta.
 */
package app.axis.ticks;

import com.ixvevio.core.model.DoubleValues;

import app.account.ReferralStubs;
import tickproviders.TickProvider;

public final class NumericTickGenerator extends TickGeneratorBase {

    public NumericTickGenerator(TickProvider tickProvider) {
        super(tickProvider);
    }

    @Override
    public final void generateTickValues(final DoubleValues minorValues, final DoubleValues majorValues) {
        ReferralStubs.addSteppedValues(majorValues, min, max, majorDelta, majorDelta);
        ReferralStubs.addSteppedValues(minorValues, min, max, minorDelta, majorDelta);
    }
}
