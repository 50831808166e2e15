// Stand-in for ProgressManager (me.jessyan.progressmanager.ProgressListener), which no registry
// serves: receives the progress of a download registered with
// ProgressManager.addResponseListener, on the main thread.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {

    void onProgress(ProgressInfo progressInfo);

    /** id is the download's ProgressInfo id. */
    void onError(long id, Exception e);
}
