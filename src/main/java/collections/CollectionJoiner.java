package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {

    // Joins the items; a set bit of defaults takes the default of that argument (", ", "", "", toString)
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        if ((defaults & 1) != 0) separator = ", ";
        if ((defaults & 2) != 0) prefix = "";
        if ((defaults & 4) != 0) postfix = "";
        if ((defaults & 8) != 0) transform = null;
        StringBuilder sb = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) sb.append(separator);
            sb.append(transform != null ? transform.invoke(item) : item);
        }
        return sb.append(postfix).toString();
    }
}
