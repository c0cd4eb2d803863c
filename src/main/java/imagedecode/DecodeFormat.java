/*
 * The two decode formats. DEFAULT aliases PREFER_ARGB_8888 rather than adding a third constant.
 */
package imagedecode;

public enum DecodeFormat {
   PREFER_ARGB_8888,
   PREFER_RGB_565;

   public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;

   private DecodeFormat() {
   }
}
