package player.decoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sheettypes.SheetSource;
import sheettypes.SheetTarget;

@RunWith(RobolectricTestRunner.class)
public class SideSheetCallbackTest {

    private static final class Recorder implements SheetTarget {
        String calls = "";
        SheetSource source;

        @Override
        public void applyValue(int value) {
            calls += "value " + value;
        }

        @Override
        public void applyFrom(SheetSource source, int value) {
            this.source = source;
            calls += "from " + value;
        }
    }

    @Test
    public void invokeAppliesTheValueOrTheSourceByMode() {
        Recorder target = new Recorder();
        new SideSheetCallback(new SheetState(), 7, 0).invoke(target);
        assertEquals("value 7", target.calls);

        SheetSource from = new SheetSource() {};
        Recorder other = new Recorder();
        new SideSheetCallback(from, 9, 1).invoke(other);
        assertEquals("from 9", other.calls);
        assertSame(from, other.source);
    }
}
