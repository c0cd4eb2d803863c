package chart2;

import app.selvovo.game.ChartType;
import reward.ChartFeatureType;

/**
 * Lookup tables that turn enum ordinals into switch case numbers. They are built once when the
 * class loads, and any entry left at 0 matches no case.
 */
public abstract class ChartSwitchMaps {
   public static final int[] $SwitchMap$reward$ChartFeatureType;

   static {
      int[] featureMap = new int[ChartFeatureType.values().length];

      try {
         // Only ordinal 1 of ChartFeatureType gets a case, case 1.
         featureMap[1] = 1;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$reward$ChartFeatureType = featureMap;
      int[] typeMap = new int[ChartType.values().length];

      try {
         // The ChartType ordinals 0, 1 and 2 map to cases 1, 2 and 3 in turn.
         typeMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ChartType type = ChartType.LINE;
         typeMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ChartType type = ChartType.LINE;
         typeMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
