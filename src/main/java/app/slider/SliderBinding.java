/*
 * Builds the slider sheet's view binding when constructed. It casts the fragment to a SliderHost,
 * inflates a layout picked by variant, finds the slider child by a fixed id, and wraps the root
 * and slider in a SliderLayoutBinding. The two branches differ only in layout and the trailing tag
 * argument.
 */
package app.slider;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.backup.ui.SliderHost;
import com.google.android.material.slider.Slider;

/**
 * Inflates the slider sheet layout for a host fragment and wires its single {@link Slider}
 * child into a binding. Variant {@code 1} uses the second layout; any other variant uses the
 * first one.
 */
public final class SliderBinding {
  public final viewbinding.Binding binding;
  public final SliderHost host;
  /**
   * Never set here, so it starts at 0.0f.
   */
  public float value;

  public SliderBinding(int variant, androidx.fragment.app.oOoOoO0Oo0oO0o0O_2 fragment) {
    switch (variant) {
      case 1: {
        // Throws ClassCastException before inflating if the fragment is not a SliderHost.
        host = (SliderHost) fragment;
        // With a null root and attachToRoot false, the inflated root comes back detached.
        View view = LayoutInflater.from(fragment.oOoOoOoOoO0oOo0o())
            .inflate(2131558506, null, false);
        int id = 2131362436;
        Slider slider = views.ViewFinder.findChildViewById(view, id);
        // Fails fast with the resource name instead of storing a null slider.
        if (slider == null) {
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Assumes the root is a LinearLayout; tag 2 here versus 1 in the default branch.
        binding = new app.ui.binding.SliderLayoutBinding((LinearLayout) view, slider, 2);
        return;
      }
      default: {
        host = (SliderHost) fragment;
        View view = LayoutInflater.from(fragment.oOoOoOoOoO0oOo0o())
            .inflate(2131558504, null, false);
        int id = 2131362436;
        Slider slider = views.ViewFinder.findChildViewById(view, id);
        if (slider == null) {
          String missingId = view.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        binding = new app.ui.binding.SliderLayoutBinding((LinearLayout) view, slider, 1);
        return;
      }
    }
  }
}
