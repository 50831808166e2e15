/*
 * Fills the Koin module it receives with five view-model factory definitions in the root scope.
 * Each is keyed by its concrete view-model class, and its lambda is the matching definition
 * singleton. ModuleList builds its first module from UiModule.INSTANCE. Unlike CoreModule, no step
 * follows saveMapping, so each view model resolves only by its own class.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.ui.forget.ForgetPwdViewModel;
import com.evbelor.hmark.toc.ui.login.pwd.PwdLoginViewModel;
import com.evbelor.hmark.toc.ui.main.MainViewModel;
import com.evbelor.hmark.toc.ui.main.mine.MineViewModel;
import com.evbelor.hmark.toc.ui.register.RegisterViewModel;

final class UiModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final UiModule INSTANCE = new UiModule();

   UiModule() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
      // MainViewModelDefinition is the lambda Koin calls to create each MainViewModel.
      MainViewModelDefinition mainDefinition = MainViewModelDefinition.INSTANCE;
      org.koin.core.registry.ScopeRegistry.Companion registryCompanion = org.koin.core.registry.ScopeRegistry.Companion;
      org.koin.core.qualifier.StringQualifier mainQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      // Kind.Factory makes Koin call the lambda on each request, so every lookup yields a new view
      // model. The same kind and the empty secondary type list are shared by all five beans.
      org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
      kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
      // The null third argument leaves the bean unnamed, so it is resolved by its class alone.
      org.koin.core.definition.BeanDefinition mainBean = new org.koin.core.definition.BeanDefinition<>(mainQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainViewModel.class), null, mainDefinition, kind, secondaryTypes);
      // The key comes from this bean's getPrimaryType() and its own qualifier. The trailing false is passed the
      // same way for every bean.
      module.saveMapping(HPRTAndroidSDK.d_2.v0(mainBean.getPrimaryType(), null, mainQualifier), new org.koin.core.instance.FactoryInstanceFactory(mainBean), false);
      // MainTabViewModelDefinition creates MineViewModel instances. The steps match the
      // MainViewModel block.
      MainTabViewModelDefinition mineDefinition = MainTabViewModelDefinition.INSTANCE;
      org.koin.core.qualifier.StringQualifier mineQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition mineBean = new org.koin.core.definition.BeanDefinition<>(mineQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MineViewModel.class), null, mineDefinition, kind, secondaryTypes);
      module.saveMapping(HPRTAndroidSDK.d_2.v0(mineBean.getPrimaryType(), null, mineQualifier), new org.koin.core.instance.FactoryInstanceFactory(mineBean), false);
      // RegisterViewModelDefinition creates RegisterViewModel instances with the same steps.
      RegisterViewModelDefinition registerDefinition = RegisterViewModelDefinition.INSTANCE;
      org.koin.core.qualifier.StringQualifier registerQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition registerBean = new org.koin.core.definition.BeanDefinition<>(registerQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RegisterViewModel.class), null, registerDefinition, kind, secondaryTypes);
      module.saveMapping(HPRTAndroidSDK.d_2.v0(registerBean.getPrimaryType(), null, registerQualifier), new org.koin.core.instance.FactoryInstanceFactory(registerBean), false);
      // ForgetPasswordViewModelDefinition creates ForgetPwdViewModel instances with the same
      // steps.
      ForgetPasswordViewModelDefinition forgetDefinition = ForgetPasswordViewModelDefinition.INSTANCE;
      org.koin.core.qualifier.StringQualifier forgetQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition forgetBean = new org.koin.core.definition.BeanDefinition<>(forgetQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ForgetPwdViewModel.class), null, forgetDefinition, kind, secondaryTypes);
      module.saveMapping(HPRTAndroidSDK.d_2.v0(forgetBean.getPrimaryType(), null, forgetQualifier), new org.koin.core.instance.FactoryInstanceFactory(forgetBean), false);
      // PasswordLoginViewModelDefinition creates PwdLoginViewModel instances with the same steps.
      PasswordLoginViewModelDefinition pwdLoginDefinition = PasswordLoginViewModelDefinition.INSTANCE;
      org.koin.core.qualifier.StringQualifier pwdLoginQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition pwdLoginBean = new org.koin.core.definition.BeanDefinition<>(pwdLoginQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PwdLoginViewModel.class), null, pwdLoginDefinition, kind, secondaryTypes);
      module.saveMapping(HPRTAndroidSDK.d_2.v0(pwdLoginBean.getPrimaryType(), null, pwdLoginQualifier), new org.koin.core.instance.FactoryInstanceFactory(pwdLoginBean), false);
      // The lambda only adds to the module it was handed, so it returns Unit.
      return kotlin.Unit.INSTANCE;
   }
}
