/*
 * Registers RouterInterceptorImpl with ARouter at priority 1. The map is keyed by priority, so
 * each further interceptor needs its own number, and ARouter runs them from the lowest number up.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.evbelor.hmark.toc.router.RouterInterceptorImpl;

import java.util.Map;

/**
 * The app's interceptors by priority, in the form of ARouter's generated interceptor table.
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
    @Override
    public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
        interceptors.put(1, RouterInterceptorImpl.class);
    }
}
