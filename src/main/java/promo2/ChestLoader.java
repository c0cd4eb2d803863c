/*
 * When invoked, first reports a promo offer analytics event and then decides what the promo view
 * model should show. It sends premium navigation if asked, then a chest built from the given
 * groups if there are any. The view model's nothingShown flag is cleared whenever something is
 * sent, and NothingToShow goes out only if the flag is still set after both steps. Returns Unit.
 */
package promo2;

import app.selvovo.com.presentation.marketplace.models.Chest;

import app.analytics2.AnalyticsReporter;
import app.analytics2.Sale;
import app.premium.AnalyticsSample;
import app.marketplace.rewards.RewardMapper;
import set.AnnotationBase;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ChestLoader implements Function0 {
   public final boolean showPremium;
   public final PromoViewModel viewModel;
   public final List chestGroups;
   public final AnnotationBase annotationBase;

   public ChestLoader(boolean showPremium, PromoViewModel viewModel, List chestGroups, AnnotationBase annotationBase) {
      this.showPremium = showPremium;
      this.viewModel = viewModel;
      this.chestGroups = chestGroups;
      this.annotationBase = annotationBase;
   }

   @Override
   public final Object invoke() {
      AnalyticsSample sample = AnalyticsReporter.sample;
      AnalyticsReporter.report(Sale.PROMO_OFFER);
      PromoViewModel viewModel = this.viewModel;
      // Premium is handled before any chest, so one call can send both events.
      if (this.showPremium) {
         viewModel.nothingShown = false;
         viewModel.sendEvent(NavToPremium.INSTANCE);
      }

      List chestGroups = this.chestGroups;
      if (!chestGroups.isEmpty()) {
         viewModel.nothingShown = false;
         // Sized to the group count, since a List always reports its size.
         ArrayList chests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chestGroups, 10));
         // Each group is mapped to reward items and wrapped in its own Chest, so three groups make
         // three chests.
         for (List group : (List<List>) chestGroups) {
            ArrayList items = RewardMapper.map(group);
            chests.add(new Chest(this.annotationBase, items));
         }

         Chest chest = (Chest) CollectionsKt.S(chests);
         // Only one ShowChest event is sent, however many groups there were.
         viewModel.sendEvent(new ShowChest(chest));
      }

      // Neither premium nor a chest was shown.
      if (viewModel.nothingShown) {
         viewModel.sendEvent(NothingToShow.INSTANCE);
      }

      return Unit.INSTANCE;
   }
}
