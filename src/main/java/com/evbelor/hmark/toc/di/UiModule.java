package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel;
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel;
import com.evbelor.hmark.toc.ui.main.MainViewModel;
import com.evbelor.hmark.toc.ui.main.mine.MineViewModel;
import com.evbelor.hmark.toc.ui.register.RegisterViewModel;

/**
 * Registers five view models, each with its own definition object and its own qualifier.
 */
final class UiModule extends g.t.c.l_2 implements g.t.b.l_2 {
   public static final UiModule INSTANCE = new UiModule();

   UiModule() {
      super(1);
   }

   /**
    * Each view model class is paired with a definition object by position in its block, for
    * example MineViewModel with MainTabViewModelDefinition. Move them together when reordering.
    */
   @Override
   public Object e(Object receiver) {
      l.a.c.i.a module = (l.a.c.i.a) receiver;
      g.t.c.k_2.f(module, "$this$module");
      MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
      l.a.c.l.b_2 registryCompanion = l.a.c.l.b_2.a_4;
      l.a.c.k.b_2 mainQualifier = l.a.c.l.b_2.a();
      // All five beans share this kind and these secondary types.
      l.a.c.e.c_2 kind = l.a.c.e.c_2.Factory;
      g.o.l_2 secondaryTypes = g.o.l_2.a_4;
      l.a.c.e.a mainBean = new l.a.c.e.a<>(mainQualifier, g.t.c.x.b(MainViewModel.class), null, mainDefinition, kind, secondaryTypes);
      // The key comes from this bean's c() and its own qualifier. The trailing false is passed the
      // same way for every bean.
      f.b.a.a.a.E(mainBean, module, HPRTAndroidSDK.d_2.v0(mainBean.c(), null, mainQualifier), false);
      MainTabViewModelDefinition mineDefinition = MainTabViewModelDefinition.INSTANCE;
      l.a.c.k.b_2 mineQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a mineBean = new l.a.c.e.a<>(mineQualifier, g.t.c.x.b(MineViewModel.class), null, mineDefinition, kind, secondaryTypes);
      f.b.a.a.a.E(mineBean, module, HPRTAndroidSDK.d_2.v0(mineBean.c(), null, mineQualifier), false);
      RegisterViewModelDefinition registerDefinition = RegisterViewModelDefinition.INSTANCE;
      l.a.c.k.b_2 registerQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a registerBean = new l.a.c.e.a<>(registerQualifier, g.t.c.x.b(RegisterViewModel.class), null, registerDefinition, kind, secondaryTypes);
      f.b.a.a.a.E(registerBean, module, HPRTAndroidSDK.d_2.v0(registerBean.c(), null, registerQualifier), false);
      ForgetPasswordViewModelDefinition forgetDefinition = ForgetPasswordViewModelDefinition.INSTANCE;
      l.a.c.k.b_2 forgetQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a forgetBean = new l.a.c.e.a<>(forgetQualifier, g.t.c.x.b(ForgetPwdViewModel.class), null, forgetDefinition, kind, secondaryTypes);
      f.b.a.a.a.E(forgetBean, module, HPRTAndroidSDK.d_2.v0(forgetBean.c(), null, forgetQualifier), false);
      PasswordLoginViewModelDefinition pwdLoginDefinition = PasswordLoginViewModelDefinition.INSTANCE;
      l.a.c.k.b_2 pwdLoginQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a pwdLoginBean = new l.a.c.e.a<>(pwdLoginQualifier, g.t.c.x.b(PwdLoginViewModel.class), null, pwdLoginDefinition, kind, secondaryTypes);
      f.b.a.a.a.E(pwdLoginBean, module, HPRTAndroidSDK.d_2.v0(pwdLoginBean.c(), null, pwdLoginQualifier), false);
      return g.m_2.a;
   }
}
