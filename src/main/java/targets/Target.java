package targets;

import java.io.Serializable;

public interface Target extends Serializable {
}
