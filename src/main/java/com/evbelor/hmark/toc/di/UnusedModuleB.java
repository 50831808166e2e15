/*
 * Koin module lambda that only null-checks its module and adds no definitions. ModuleList places
 * its module second.
 */
package com.evbelor.hmark.toc.di;

final class UnusedModuleB extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final UnusedModuleB INSTANCE = new UnusedModuleB();

   @Override
   public Object invoke(Object receiver) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.module.Module) receiver, "$this$module");
      return kotlin.Unit.INSTANCE;
   }

   UnusedModuleB() {
      super(1);
   }
}
