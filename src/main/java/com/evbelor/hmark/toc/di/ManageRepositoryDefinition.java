/*
 * Creates a PrinterRepository from a local PrinterDao and the BusinessApi, both resolved from the
 * Koin scope through their default bindings. The ParametersHolder is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.repository.PrinterRepository;
import com.evbelor.hmark.toc.model.local.PrinterDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class ManageRepositoryDefinition extends Lambda<PrinterRepository> implements Function2<Scope, ParametersHolder, PrinterRepository> {
    /**
     * This single stateless instance serves every resolution.
     */
    public static final ManageRepositoryDefinition INSTANCE = new ManageRepositoryDefinition();

    ManageRepositoryDefinition() {
        // Arity 2 covers the Scope and ParametersHolder inputs.
        super(2);
    }

    @Override
    public final PrinterRepository invoke(Scope scope, ParametersHolder it) {
        // The DAO is resolved before the API, matching the PrinterRepository constructor order. If
        // either lookup fails, Koin throws and no repository is built.
        return new PrinterRepository((PrinterDao) scope.get(Reflection.getOrCreateKotlinClass(PrinterDao.class), null, null), (BusinessApi) scope.get(Reflection.getOrCreateKotlinClass(BusinessApi.class), null, null));
    }
}
