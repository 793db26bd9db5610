package app.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlagSetTest {

    private static FlagSet of(boolean first, boolean second, boolean third) {
        FlagSetBuilder builder = new FlagSetBuilder();
        builder.firstFlag = first;
        builder.secondFlag = second;
        builder.thirdFlag = third;
        return builder.build();
    }

    @Test
    public void equalityAndHashFollowTheThreeFlags() {
        assertEquals(of(false, false, false), FlagSet.DEFAULT);
        assertEquals(of(true, false, true), of(true, false, true));
        assertEquals(5, of(true, false, true).hashCode());
        assertNotEquals(of(true, false, false), of(false, true, false));
        assertNotEquals(of(false, false, true), of(false, false, false));
        assertNotEquals(of(false, false, false), null);
    }
}
