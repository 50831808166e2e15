/*
 * Koin module lambda that only null-checks the module it receives and adds no definitions.
 * ModuleList still includes its module.
 */
package com.evbelor.hmark.toc.di;

final class UnusedModuleA extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final UnusedModuleA INSTANCE = new UnusedModuleA();

   @Override
   public Object invoke(Object receiver) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter((org.koin.core.module.Module) receiver, "$this$module");
      return kotlin.Unit.INSTANCE;
   }

   UnusedModuleA() {
      super(1);
   }
}
