/*
 * A condition that passes once a directory holds at least threshold entries. A missing directory,
 * or any error while listing, counts as zero entries, so the condition fails.
 */
package app.device2;

import java.io.File;

public final class FileCountCondition extends Condition {
    private String path;
    /**
     * Nothing in this class changes the threshold, so it stays at 30.
     */
    private int threshold = 30;

    public FileCountCondition(String path, Condition condition) {
        super(condition);
        this.path = path;
    }

    @Override
    protected final boolean isSatisfied() {
        return countFiles(path) >= threshold;
    }

    private static int countFiles(String dirPath) {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                return 0;
            }
            // File.list returns null for a path that is not a directory. The resulting exception
            // is caught below and reported as 0.
            return dir.list().length;
        } catch (Throwable th) {
            ErrorReporter.report(th, "fus", "gfn");
            return 0;
        }
    }
}
