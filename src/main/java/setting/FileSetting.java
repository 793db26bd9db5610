package setting;

import java.io.File;

// A file chosen in the settings.
public class FileSetting {
    private final File file;

    public FileSetting(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
