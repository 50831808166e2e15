// Stand-in for ProgressManager (me.jessyan.progressmanager.body.ProgressInfo), which no registry
// serves: one progress report of a download (bytes read so far against the body's length).
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private final long currentBytes;
    private final long contentLength;

    public ProgressInfo(long id, long currentBytes, long contentLength) {
        this.id = id;
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
    }

    /** Whole percent read, 0 while the body's length is unknown. */
    public int getPercent() {
        if (contentLength <= 0) {
            return 0;
        }
        return (int) (currentBytes * 100 / contentLength);
    }

    @Override
    public String toString() {
        return "ProgressInfo{id=" + id + ", currentBytes=" + currentBytes + ", contentLength=" + contentLength + '}';
    }
}
