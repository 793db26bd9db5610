/*
 * Callback bound to one target object, an int value and a mode. Each entry point casts the target
 * to the type that path needs, so a mismatched target throws ClassCastException.
 */
package player.decoder;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import callbacks.Callback;
import sheettypes.SheetLayout;
import sheettypes.SheetSource;
import sheettypes.SheetTarget;
import sidesheetevents.SlideListener;

public final class SideSheetCallback implements Callback, SlideListener {
  public final Object target;
  public final int value;
  public final int mode;

  public SideSheetCallback(Object target, int value, int mode) {
    this.mode = mode;
    this.target = target;
    this.value = value;
  }

  @Override
  public boolean canSlide(View view){
    ((SideSheetBehavior)this.target).oOoO0Oo0OoOoOoOo(this.value);
    // Sliding is always allowed; the value is first passed to the behavior.
    return true;
  }

  @Override
  public void invoke(Object object) {
    int currentMode = this.mode;
    SheetTarget sheetTarget = (SheetTarget) object;
    // Mode 0 applies the value directly; any other mode copies from the target as a source.
    switch(currentMode) {
      case 0: {
        SheetLayout leftLayout = ((SheetState)this.target).layout;
        sheetTarget.applyValue(this.value);
        return;
      }
      default:
        sheetTarget.applyFrom((SheetSource) this.target, this.value);
        return;
    }
  }
}
