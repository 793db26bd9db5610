/*
 * Pairs a label with a Target in a serializable holder whose enabled flag alone can change.
 */
package app.refs;

import java.io.Serializable;
import targets.Target;

public final class NamedRef implements Serializable {

    public final String label;
    public final Target target;
    /**
     * Starts false because the constructor never sets it.
     */
    public boolean enabled;

    public NamedRef(final String label, final Target target) {
        this.label = label;
        this.target = target;
    }

}
