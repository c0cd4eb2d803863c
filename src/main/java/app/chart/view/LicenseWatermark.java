/*
 * Shows license problems on a chart view. The native license type is mapped to a code, and the
 * license counts as valid only when the code is not 3, the native check passes and the 2D feature
 * is present. Otherwise a message text and a theme-matched image are put over the view. Each call
 * clears the overlay first, so repeated calls replace rather than stack watermarks, and a valid
 * license leaves the overlay empty.
 */
package app.chart.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.ViewOverlay;

import com.ixvevio.core.cpp.IxveVioCoreNativeJNI;

import enums.ChoiceUtil;
import app.license.NativeLicense;
import startup.StartupHelper;
import themes.ThemeManager;
import app.util3.WatermarkDrawable;

import java.util.Locale;

public final class LicenseWatermark extends NativeLicense {

  /**
   * Clears the overlay, then adds a message and a themed image if the 2D license check fails. The
   * argument must be a ViewGroup, and outside edit mode a IxveVioBaseView.
   */
  public final void applyWatermark(Object object) {

    final ViewGroup surface = (ViewGroup) object;

    final boolean isEditMode = surface.isInEditMode();

    final ViewOverlay overlay = surface.getOverlay();
    final Context context = surface.getContext();
    StartupHelper.init(context);

    // Clearing removes every overlay drawable on the view, not only watermarks added by this
    // method.
    overlay.clear();

    int license = 0;

    // Native types not listed fall to the default branch, which yields the same code as type 0.
    switch (IxveVioCoreNativeJNI.NativeCredentials_getLicenseType()) {

      case 0:
        license = 2;
        break;
      case 2:
        license =  3;
        break;
      case 15:
        license =  6;
        break;
      case 32:
        license = 1;
        break;
      case 64:
        license =  4;
        break;
      case 128:
        license =  5;
        break;
      case 255:
        license =  7;
        break;
      default:
        license =  2;
    }


    // Code 3 is never treated as licensed, even when the native check and the feature test pass.
    boolean hasLicense = (license != 3 && IxveVioCoreNativeJNI.NativeCredentials_checkLicenseValid() && NativeLicense.hasFeature(
        NativeLicense.FEATURE_2D_NAME));

    // Generate a user-friendly message showing license details
    StringBuilder sb = new StringBuilder();
    if (!hasLicense) {
      final int licenseDaysRemaining = IxveVioCoreNativeJNI.NativeCredentials_getLicenseDaysRemaining();
      // Code 3 with fewer than 7 days left gets a countdown, e.g. 1 gives "1 day" and 3 gives "3
      // days"; with 7 or more days it falls through to the later branches.
      if (license == 3 && licenseDaysRemaining < 7) {
        sb.append(String.format(Locale.getDefault(), "You have %d day%s remaining of the trial.\n", licenseDaysRemaining, licenseDaysRemaining == 1 ? "" : "s"));
      }
      else if (IxveVioCoreNativeJNI.NativeCredentials_checkLicenseValid() && !NativeLicense.hasFeature(NativeLicense.FEATURE_2D_NAME)) {
          sb.append("Sorry! You have set a License Key which does not support 2D Charts.\n2D Charts are only available in the 2D or SDK editions of IxveVio.\n" +
                  "Please contact support with your OrderID if you believe this to be incorrect.\n");
      }
      else {
        // The message is chosen by ChoiceUtil.toIndex of the code; any index outside these four
        // cases appends nothing, so no text drawable is made.
        switch (ChoiceUtil.toIndex(license)) {
          case 1:
            sb.append("Sorry! You have not set a License Key .\nYou can request a free trial key from www.ixvevio.com/licensing-ixvevio-android or purchase at store.ixvevio.com.\n");
            break;
          case 6:
            sb.append("Sorry! Your license token appears to be invalid.\nPlease contact support with your OrderID if you believe this to be incorrect.\n");
            break;
          case 3:
            sb.append("Sorry! Your trial of IxveVio has expired.\nPlease contact sales if you require an extension.\n");
            break;
          case 4:
            sb.append("Sorry! Your support subscription has expired.\nThis license key is only valid on earlier versions of IxveVio.\nPlease contact sales@ixvevio.com if you would like to renew your subscription.\n");
            break;
        }
      }

      Drawable textWatermark = null;
      if (sb.length() > 0) {
        // Text size is 18 sp converted to pixels for the display metrics; the text is bold,
        // anti-aliased and has a black shadow.
        float s = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, context.getResources().getDisplayMetrics());
        final TextPaint textPaint = new TextPaint();
        textPaint.setColor(rx.e_2.c(175, 255, 125, 125));
        textPaint.setTextSize(s);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);
        textPaint.setShadowLayer(6f, 0, 0, Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);

        String message = sb.toString();
        textWatermark = new CenteredTextDrawable(message, textPaint);
      }

      // If a text watermark was created, show it
      if (textWatermark != null) {
        // In edit mode the text replaces the view's background instead of going into the overlay,
        // and no image is added.
        if (isEditMode) {
          surface.setBackground(textWatermark);
        } else {
          overlay.add(textWatermark);
        }
      }

      if (!isEditMode) {
        IxveVioBaseView surfaceView = (IxveVioBaseView)object;

        int theme = surfaceView.getTheme();
        // The image variant follows the isDark flag of the view's current theme.
        if (ThemeManager.getThemeInfo(theme).isDark) {
          overlay.add(new WatermarkDrawable(true));
        } else {
          overlay.add(new WatermarkDrawable(false));
        }
      }
    }

  }
}
