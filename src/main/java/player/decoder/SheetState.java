package player.decoder;

import sheettypes.SheetLayout;

public final class SheetState {

    public SheetLayout layout;
}
