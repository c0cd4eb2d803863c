/*
 * Collects CityState values and reports one of three investment-outside events for each value.
 * Each event goes to three analytics sinks: Analytics.logEvent, AnalyticsReporter.reportEvent and
 * AnalyticsTracker.trackScreen. The choice of event depends only on isAlreadyBought and isOwner;
 * nothing else in the state is read.
 */
package app.city2;

import analytics.events.InvestObjectOutsideNotOwnEvent;
import analytics.events.InvestObjectOutsideOwnEvent;
import analytics.events.InvestPublicObjectOutsideOwnEvent;

import app.analytics.RatingEvent;
import app.analytics.AnalyticsTracker;
import app.analytics2.AnalyticsReporter;
import app.analytics2.InvestObjectOutsideNotOwn;
import app.analytics2.InvestObjectOutsideOwn;
import app.analytics2.InvestPublicObjectOutsideOwn;
import app.game.proto.Analytics;
import app.premium.AnalyticsSample;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class InvestOutsideEmitter implements FlowCollector {
   public final Object emit(Object value, Continuation continuation) {
      // The cast is unchecked, so a value that is not a CityState throws ClassCastException.
      CityState state = (CityState)value;
      // If the object is not yet bought, the not-own event is reported whatever isOwner holds. If
      // it is bought and owned, the own event is reported; if it is bought but not owned, the
      // public-object event is reported.
      if (state.isAlreadyBought) {
         if (state.isOwner) {
            Analytics.logEvent(InvestObjectOutsideOwnEvent.instance);
            // sample and trackerEnabled are read into unused locals, so only the three event calls
            // have any effect.
            AnalyticsSample sample = AnalyticsReporter.sample;
            AnalyticsReporter.reportEvent(InvestObjectOutsideOwn.INSTANCE);
            boolean trackerEnabled = AnalyticsTracker.enabled;
            AnalyticsTracker.trackScreen(RatingEvent.InvestObjectOutsideOwn);
         } else {
            AnalyticsSample sample = AnalyticsReporter.sample;
            AnalyticsReporter.reportEvent(InvestPublicObjectOutsideOwn.INSTANCE);
            boolean trackerEnabled = AnalyticsTracker.enabled;
            AnalyticsTracker.trackScreen(RatingEvent.InvestPublicObjectOutsideOwn);
            // In this branch Analytics.logEvent runs last, after the reporter and tracker calls,
            // whereas the other branches call it first.
            Analytics.logEvent(InvestPublicObjectOutsideOwnEvent.INVEST_PUBLIC_OBJECT_OUTSIDE_OWN);
         }
      } else {
         Analytics.logEvent(InvestObjectOutsideNotOwnEvent.instance);
         AnalyticsSample sample = AnalyticsReporter.sample;
         AnalyticsReporter.reportEvent(InvestObjectOutsideNotOwn.INSTANCE);
         boolean trackerEnabled = AnalyticsTracker.enabled;
         AnalyticsTracker.trackScreen(RatingEvent.InvestObjectOutsideNotOwn);
      }

      // Always returns Unit without suspending.
      return Unit.INSTANCE;
   }
}
