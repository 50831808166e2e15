package com.evbelor.hmark.toc.di;

import java.util.List;

/**
 * Holds the five modules and the single list built from them.
 */
public final class ModuleList {
   private static final l.a.c.i.a uiModule = HPRTAndroidSDK.d_2.T0(false, UiModule.INSTANCE, 1);
   private static final l.a.c.i.a unusedModuleB = HPRTAndroidSDK.d_2.T0(false, UnusedModuleB.INSTANCE, 1);
   private static final l.a.c.i.a unusedModuleA = HPRTAndroidSDK.d_2.T0(false, UnusedModuleA.INSTANCE, 1);
   private static final l.a.c.i.a unusedModuleC = HPRTAndroidSDK.d_2.T0(false, UnusedModuleC.INSTANCE, 1);
   private static final l.a.c.i.a coreModule = HPRTAndroidSDK.d_2.T0(false, CoreModule.INSTANCE, 1);
   /**
    * Set once in the static block, which runs after the five fields above, so none of them is null
    * when the list is built.
    */
   private static final List<l.a.c.i.a> modules;

   public static final List<l.a.c.i.a> getModules() {
      return modules;
   }

   static {
      // All dependency modules, concatenated in registration order.
      modules = g.o.g_2.I(g.o.g_2.I(g.o.g_2.I(uiModule.e(unusedModuleB), unusedModuleA), unusedModuleC), coreModule);
   }
}
