/*
 * Creates a Qiniu UploadManager configured for HTTPS and a concurrent task count of 3, without
 * reading the scope or the ParametersHolder.
 */
package com.evbelor.hmark.toc.di;

import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UploadManagerDefinition extends Lambda<UploadManager> implements Function2<Scope, ParametersHolder, UploadManager> {
    /**
     * This shared instance holds no state.
     */
    public static final UploadManagerDefinition INSTANCE = new UploadManagerDefinition();

    UploadManagerDefinition() {
        // Arity 2 covers the two Function2 inputs.
        super(2);
    }

    @Override
    public final UploadManager invoke(Scope scope, ParametersHolder it) {
        // Each invoke builds a fresh Configuration and UploadManager, so two resolutions through
        // this lambda yield separate managers with identical settings.
        return new UploadManager(new Configuration.Builder().useHttps(true).concurrentTaskCount(3).build());
    }
}
