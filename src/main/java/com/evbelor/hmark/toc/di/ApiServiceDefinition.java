/*
 * Supplies the FileDownloadApi service. It resolves an OkHttpClient from the Koin scope passed as
 * the first argument and hands it, together with the interface class, to RetrofitFactory.create.
 * The second argument is never read.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.RetrofitFactory;
import com.evbelor.hmark.toc.network.api.FileDownloadApi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

final class ApiServiceDefinition extends Lambda implements Function2 {
    public static final ApiServiceDefinition INSTANCE = new ApiServiceDefinition();

    ApiServiceDefinition() {
        // Arity 2 matches Function2: the scope receiver plus an argument this definition ignores.
        super(2);
    }

    @Override
    public final FileDownloadApi invoke(Object receiver, Object it) {
        Scope $this$single = (Scope) receiver;
        Class<FileDownloadApi> cls = FileDownloadApi.class;
        // The client lookup passes no qualifier and no parameters, so the default OkHttpClient
        // binding is used; if none is registered the lookup throws and no API is built.
        return (FileDownloadApi) RetrofitFactory.create(
            (Class) cls,
            (okhttp3.OkHttpClient) $this$single.get(Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class), null, null)
        );
    }
}
