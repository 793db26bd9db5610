/*
 * Static wrappers over platform APIs for window insets, system bar appearance, inset animations
 * and media route discovery. Each one forwards its arguments to a single framework call.
 */
package player.decoder;

import android.graphics.Insets;
import android.media.RouteDiscoveryPreference;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.animation.Interpolator;

import routing.RouteSource;

public abstract class WindowInsetsHelper {

  public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) { builder.setInsets(type, insets);}

  // 8 is the light status bars appearance flag.
  public static void setAppearance(WindowInsetsController controller) {
        // Value and mask are both 8, so only that flag is set and other appearance flags stay
        // untouched.
        controller.setSystemBarsAppearance(8, 8);
  }

  public static void reserved() {

  }

  public static void clearAppearance(WindowInsetsController controller) {
        // A mask of 8 with a value of 0 clears just the light status bars flag.
        controller.setSystemBarsAppearance(0, 8);
  }

  public static void reserved2() {

  }

  public static WindowInsetsAnimation createAnimation(int type, Interpolator interpolator, long durationMillis) {
    return new WindowInsetsAnimation(type, interpolator, durationMillis);
  }

  public static WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
    return new WindowInsetsAnimation.Bounds(lower, upper);
  }

  public static RouteDiscoveryPreference.Builder createRouteBuilder(RouteSource source) {
    // The false argument turns off active scanning for this discovery preference.
    return new RouteDiscoveryPreference.Builder(source,false);
  }

}
