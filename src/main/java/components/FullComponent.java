package components;

import providers.ValueSource;

// A component on four value sources and two parts.
public final class FullComponent {
    public static Object marker;

    public final ValueSource firstSource, secondSource, thirdSource, fourthSource;
    public final ComponentPart firstPart, secondPart;
    public final android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 extra;

    public FullComponent(ValueSource firstSource, ValueSource secondSource, ValueSource thirdSource,
                         ValueSource fourthSource, ComponentPart firstPart, ComponentPart secondPart,
                         android.support.v4.media.session.OoOo0oOoO0Oo0Oo0_2 extra) {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.thirdSource = thirdSource;
        this.fourthSource = fourthSource;
        this.firstPart = firstPart;
        this.secondPart = secondPart;
        this.extra = extra;
    }
}
