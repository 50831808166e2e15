/*
 * Holds the app's Koin modules as one static list, built once when the class is initialised. Each
 * module is made from one of the lambda singletons in this package, and callers read the list
 * through getModules.
 */
package com.evbelor.hmark.toc.di;

import java.util.List;

public final class ModuleList {
   /**
    * Each Module is built once and then shared, so the UiModule and CoreModule lambdas run only
    * when this class is initialised.
    */
   private static final org.koin.core.module.Module uiModule = HPRTAndroidSDK.d_2.T0(false, UiModule.INSTANCE, 1);
   private static final org.koin.core.module.Module unusedModuleB = HPRTAndroidSDK.d_2.T0(false, UnusedModuleB.INSTANCE, 1);
   private static final org.koin.core.module.Module unusedModuleA = HPRTAndroidSDK.d_2.T0(false, UnusedModuleA.INSTANCE, 1);
   private static final org.koin.core.module.Module unusedModuleC = HPRTAndroidSDK.d_2.T0(false, UnusedModuleC.INSTANCE, 1);
   private static final org.koin.core.module.Module coreModule = HPRTAndroidSDK.d_2.T0(false, CoreModule.INSTANCE, 1);
   /**
    * This field is assigned in the static block below. That block runs after the five module
    * fields above are initialised in textual order, so the list holds no nulls.
    */
   private static final List<org.koin.core.module.Module> modules;

   /**
    * Returns the same list object on every call, with uiModule first and coreModule last.
    */
   public static final List<org.koin.core.module.Module> getModules() {
      return modules;
   }

   static {
      // All dependency modules, concatenated in registration order.
      modules = kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(kotlin.collections.CollectionsKt.plus(uiModule.plus(unusedModuleB), unusedModuleA), unusedModuleC), coreModule);
   }
}
