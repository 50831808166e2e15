/*
 * Creates a FeedbackDetailViewModel whose only dependency, a UserRepository, is looked up in the
 * calling Koin scope. The ParametersHolder is ignored.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.feedback.detail.FeedbackDetailViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FeedbackDetailDefinition extends Lambda<FeedbackDetailViewModel> implements Function2<Scope, ParametersHolder, FeedbackDetailViewModel> {
    /**
     * One stateless instance serves every resolution.
     */
    public static final FeedbackDetailDefinition INSTANCE = new FeedbackDetailDefinition();

    FeedbackDetailDefinition() {
        // Arity 2 covers the Scope and ParametersHolder arguments.
        super(2);
    }

    @Override
    public final FeedbackDetailViewModel invoke(Scope viewModel, ParametersHolder it) {
        // A null qualifier and null parameters select the default UserRepository binding. Koin
        // throws if none is registered.
        return new FeedbackDetailViewModel((UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
