/*
 * Builds a FeedbackHistoryViewModel from the UserRepository found in the Koin scope passed to
 * invoke. Arguments in the ParametersHolder are not read.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.repository.UserRepository;
import com.evbelor.hmark.toc.ui.feedback.history.FeedbackHistoryViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

final class FeedbackHistoryDefinition extends Lambda<FeedbackHistoryViewModel> implements Function2<Scope, ParametersHolder, FeedbackHistoryViewModel> {
    /**
     * This is the single stateless instance of the definition.
     */
    public static final FeedbackHistoryDefinition INSTANCE = new FeedbackHistoryDefinition();

    FeedbackHistoryDefinition() {
        // Passes arity 2, matching the two Function2 inputs.
        super(2);
    }

    @Override
    public final FeedbackHistoryViewModel invoke(Scope viewModel, ParametersHolder it) {
        // The lookup uses no qualifier and no parameters, so the default UserRepository binding is
        // used. Without that binding, Koin throws and no view model is returned.
        return new FeedbackHistoryViewModel((UserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
