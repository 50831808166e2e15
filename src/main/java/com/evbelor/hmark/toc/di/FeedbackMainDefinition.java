/*
 * Creates a FeedbackMainViewModel from a UserRepository and an UploadRepository, both resolved
 * from the calling Koin scope. The ParametersHolder goes unused.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UploadRepository;
import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FeedbackMainDefinition extends Lambda<FeedbackMainViewModel> implements Function2<Scope, ParametersHolder, FeedbackMainViewModel> {
    /**
     * This shared instance holds no state.
     */
    public static final FeedbackMainDefinition INSTANCE = new FeedbackMainDefinition();

    FeedbackMainDefinition() {
        // Arity 2 matches the Scope plus ParametersHolder inputs.
        super(2);
    }

    @Override
    public final FeedbackMainViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The lookups run in argument order, user repository first. If either type has no default
        // binding, Koin throws. The argument order must follow the FeedbackMainViewModel
        // constructor.
        return new FeedbackMainViewModel((UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (UploadRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UploadRepository.class), null, null));
    }
}
