/*
 * Supplies a TemplateProcessRepository through its no-argument constructor, taking nothing from
 * the scope or the ParametersHolder.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.TemplateProcessRepository;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DeviceInfoRepositoryDefinition extends Lambda<TemplateProcessRepository> implements Function2<Scope, ParametersHolder, TemplateProcessRepository> {
    /**
     * This stateless shared instance is reused for every resolution.
     */
    public static final DeviceInfoRepositoryDefinition INSTANCE = new DeviceInfoRepositoryDefinition();

    DeviceInfoRepositoryDefinition() {
        super(2);
    }

    @Override
    public final TemplateProcessRepository invoke(Scope scope, ParametersHolder it) {
        // Nothing is resolved here, so this definition cannot fail on a missing Koin binding. Each
        // invoke makes a fresh object.
        return new TemplateProcessRepository();
    }
}
