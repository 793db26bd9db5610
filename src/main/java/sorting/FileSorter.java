package sorting;

import java.io.File;
import java.util.Comparator;

// File comparators, picked by kind
public final class FileSorter implements Comparator<File> {

    public final int kind;

    public FileSorter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        switch (kind) {
            case 19:
                return a.getName().compareTo(b.getName());
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
