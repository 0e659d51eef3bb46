package app.crashreport;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator<File> {
    public FileNameComparator() {
    }

    public int compare(File file, File file2) {
        // Ascending by bare name, ignoring parent paths: "a" before "b".
        return file.getName().compareTo(file2.getName());
    }
}
