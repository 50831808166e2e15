// Stand-in for the Qiniu uploader (com.qiniu.android.storage.Configuration), which no registry
// serves: the upload settings built with new Configuration.Builder()...build(). The upload URL
// itself comes from the system property named in UploadManager.
package com.qiniu.android.storage;

public final class Configuration {
    /** Whether uploads should use https; the configured upload URL decides the scheme. */
    public final boolean useHttps;
    /** How many uploads may run at once; syncPut runs one at a time on the caller's thread. */
    public final int concurrentTaskCount;

    private Configuration(Builder builder) {
        this.useHttps = builder.useHttps;
        this.concurrentTaskCount = builder.concurrentTaskCount;
    }

    public static class Builder {
        private boolean useHttps = true;
        private int concurrentTaskCount = 3;

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder concurrentTaskCount(int concurrentTaskCount) {
            this.concurrentTaskCount = concurrentTaskCount;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
