/*
 * Supplies a DownloadRepository wrapping the FileDownloadApi resolved from the Koin scope. The
 * contents of the ParametersHolder are unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.api.FileDownloadApi;
import com.evbelor.hmark.toc.repository.DownloadRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class PrintRepositoryDefinition extends Lambda<DownloadRepository> implements Function2<Scope, ParametersHolder, DownloadRepository> {
    /**
     * This shared instance holds no state.
     */
    public static final PrintRepositoryDefinition INSTANCE = new PrintRepositoryDefinition();

    PrintRepositoryDefinition() {
        // Arity 2 matches the two Function2 inputs.
        super(2);
    }

    @Override
    public final DownloadRepository invoke(Scope scope, ParametersHolder it) {
        // Requests the unqualified FileDownloadApi with no parameters. Koin throws if no such
        // binding exists, so the repository is never built without its API.
        return new DownloadRepository((FileDownloadApi) scope.get(Reflection.getOrCreateKotlinClass(FileDownloadApi.class), null, null));
    }
}
