/*
 * Builds an UploadRepository around an UploadManager resolved from the Koin scope. The
 * ParametersHolder is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UploadRepository;
import com.qiniu.android.storage.UploadManager;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class UploadRepositoryDefinition extends Lambda<UploadRepository> implements Function2<Scope, ParametersHolder, UploadRepository> {
    /**
     * This single stateless instance is reused for every resolution.
     */
    public static final UploadRepositoryDefinition INSTANCE = new UploadRepositoryDefinition();

    UploadRepositoryDefinition() {
        // Arity 2 matches the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public final UploadRepository invoke(Scope scope, ParametersHolder it) {
        // Looks up the unqualified UploadManager binding with no parameters. Koin throws if none
        // exists, so the repository is not created without a manager.
        return new UploadRepository((UploadManager) scope.get(Reflection.getOrCreateKotlinClass(UploadManager.class), null, null));
    }
}
