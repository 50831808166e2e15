/*
 * ARouter interceptor that gates navigation on sign-in state. For each navigation it checks
 * whether App's user LiveData holds a user and whether the target path is in the
 * FeedbackPathsProvider list. It then either lets the postcard continue, or interrupts it and
 * opens the login-needed route. The provider comes from Koin through a lazily initialised field.
 */
package com.evbelor.hmark.toc.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.evbelor.hmark.toc.app.App;
import com.evbelor.hmark.toc.nav.FeedbackPathsProvider;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.koin.core.component.KoinComponent;

@Interceptor(
        priority = 1
)
public final class RouterInterceptorImpl implements IInterceptor, KoinComponent {
    /**
     * Filled on the first process call and reused after that; SYNCHRONIZED makes concurrent first
     * calls resolve the provider only once.
     */
    private final Lazy loginFreePaths$delegate;

    public RouterInterceptorImpl() {
        this.loginFreePaths$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LoginFreePathsInitializer(this, null, null));
    }

    @Override
    public org.koin.core.Koin getKoin() {
        Intrinsics.checkNotNullParameter(this, "this");
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Intrinsics.checkNotNullParameter(postcard, "postcard");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Objects.requireNonNull(App.Companion);
        // Navigation to a listed path is interrupted while no user is signed in.
        if (App.getUserLiveData().getValue() == null && ((FeedbackPathsProvider) this.loginFreePaths$delegate.getValue()).getPaths().contains(postcard.getPath())) {
            callback.onInterrupt(null);
            // After the interrupt the original postcard is dropped, and the login-needed route is
            // opened in its place.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/App/LoginNeed").navigation();
        } else {
            // Signed-in users, and any path outside the list, pass through unchanged.
            callback.onContinue(postcard);
        }

    }

    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
