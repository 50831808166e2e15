/*
 * Adds two package exclusions to Robolectric's default Android configuration and keeps everything
 * else as AndroidConfigurer sets it.
 */
package com.evbelor.security;

import org.robolectric.config.AndroidConfigurer;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Interceptors;
import org.robolectric.internal.bytecode.ShadowProviders;

/**
 * Robolectric's class configuration (registered in META-INF/services): HprtSecurity is loaded once
 * by the test class path's own loader instead of once per Robolectric sandbox, because the JVM
 * loads its native library (target/native/libHprtSecurity.so) into one class loader only; tests
 * that run in another sandbox (another graphics mode or SDK) would fail to load it. The stand-in
 * servers (package standin) are loaded once too, so all sandboxes share one server and its data.
 */
public class NativeLibraryConfigurer extends AndroidConfigurer {
    public NativeLibraryConfigurer(ShadowProviders shadowProviders) {
        super(shadowProviders);
    }

    @Override
    public void configure(InstrumentationConfiguration.Builder builder, Interceptors interceptors) {
        // The superclass runs first so the default instrumentation rules stay in place. The
        // exclusions below are then added to them.
        super.configure(builder, interceptors);
        // The trailing dot limits the match to this package and its subpackages, so a package such
        // as com.evbelor.securityx is still acquired.
        builder.doNotAcquirePackage("com.evbelor.security.");
        builder.doNotAcquirePackage("standin.");
    }
}
