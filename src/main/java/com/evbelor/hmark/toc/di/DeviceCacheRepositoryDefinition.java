/*
 * Assembles a ResourceRepository from two network APIs and five local DAOs, each fetched from the
 * Koin scope by class with no qualifier or parameters. The ParametersHolder is unused, so the
 * repository depends only on what the scope already holds.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.model.local.BubbleDao;
import com.evbelor.hmark.toc.model.local.ConsumablesDao;
import com.evbelor.hmark.toc.model.local.FontDao;
import com.evbelor.hmark.toc.model.local.StickDao;
import com.evbelor.hmark.toc.model.local.TemplateSearchHistoryDao;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class DeviceCacheRepositoryDefinition extends Lambda<ResourceRepository> implements Function2<Scope, ParametersHolder, ResourceRepository> {
    /**
     * This shared stateless instance is reused for every resolution.
     */
    public static final DeviceCacheRepositoryDefinition INSTANCE = new DeviceCacheRepositoryDefinition();

    DeviceCacheRepositoryDefinition() {
        // Declares arity 2 to match the Scope and ParametersHolder inputs of Function2.
        super(2);
    }

    @Override
    public final ResourceRepository invoke(Scope scope, ParametersHolder it) {
        // The seven lookups run left to right in constructor-argument order. If any binding is
        // missing, Koin throws and no repository is built. Any reordering here must follow the
        // ResourceRepository constructor.
        return new ResourceRepository((AtlasApi) scope.get(Reflection.getOrCreateKotlinClass(AtlasApi.class), null, null), (BusinessApi) scope.get(Reflection.getOrCreateKotlinClass(BusinessApi.class), null, null), (BubbleDao) scope.get(Reflection.getOrCreateKotlinClass(BubbleDao.class), null, null), (StickDao) scope.get(Reflection.getOrCreateKotlinClass(StickDao.class), null, null), (FontDao) scope.get(Reflection.getOrCreateKotlinClass(FontDao.class), null, null), (ConsumablesDao) scope.get(Reflection.getOrCreateKotlinClass(ConsumablesDao.class), null, null), (TemplateSearchHistoryDao) scope.get(Reflection.getOrCreateKotlinClass(TemplateSearchHistoryDao.class), null, null));
    }
}
