/*
 * The two colour space choices, sRGB and Display P3.
 */
package imagedecode;

public enum ColorSpace {
   SRGB,
   DISPLAY_P3;

   private ColorSpace() {
   }
}
