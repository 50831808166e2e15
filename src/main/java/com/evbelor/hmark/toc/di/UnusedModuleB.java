package com.evbelor.hmark.toc.di;

final class UnusedModuleB extends g.t.c.l_2 implements g.t.b.l_2 {
   public static final UnusedModuleB INSTANCE = new UnusedModuleB();

   /**
    * Adds no definitions to the module it receives.
    */
   @Override
   public Object e(Object receiver) {
      g.t.c.k_2.f((l.a.c.i.a) receiver, "$this$module");
      return g.m_2.a;
   }

   UnusedModuleB() {
      super(1);
   }
}
