/*
 * Fills the Koin module it receives with five factory definitions in the root scope, one for each
 * navigation implementation class, and each definition's lambda is the matching provider singleton
 * from this package. All five blocks run the same steps in the same order: build the
 * BeanDefinition, derive its key, wrap it in a FactoryInstanceFactory, save the mapping, then pass
 * that same factory on with the interface class. ModuleList builds its last module from
 * CoreModule.INSTANCE, so this lambda runs when that module is built.
 */
package com.evbelor.hmark.toc.di;

import com.evbelor.hmark.toc.nav.EmailLoginRouter;
import com.evbelor.hmark.toc.nav.EmailLoginRouterImpl;
import com.evbelor.hmark.toc.nav.FeedbackPathsProvider;
import com.evbelor.hmark.toc.nav.FeedbackPathsProviderImpl;
import com.evbelor.hmark.toc.nav.LeaveAppDialog;
import com.evbelor.hmark.toc.nav.LeaveAppDialogImpl;
import com.evbelor.hmark.toc.nav.SeriesSelectRouter;
import com.evbelor.hmark.toc.nav.SeriesSelectRouterImpl;
import com.evbelor.hmark.toc.nav.StartupHandler;
import com.evbelor.hmark.toc.nav.StartupHandlerImpl;

final class CoreModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   public static final CoreModule INSTANCE = new CoreModule();

   CoreModule() {
      super(1);
   }

   @Override
   public Object invoke(Object receiver) {
      org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
      // Each factory is registered under its implementation type and then bound to its interface.
      TocPresenterProvider startupHandlerFactory = TocPresenterProvider.INSTANCE;
      org.koin.core.registry.ScopeRegistry.Companion registryCompanion = org.koin.core.registry.ScopeRegistry.Companion;
      // The root scope qualifier places the definition in the root scope instead of in a named
      // scope.
      org.koin.core.qualifier.StringQualifier startupQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      // Kind.Factory makes Koin call the provider lambda on every request, so each caller gets a
      // new instance. The same kind and the empty secondary type list are reused by all five
      // definitions.
      org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
      kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
      // The null third argument leaves the definition without its own qualifier, so callers
      // resolve it by type alone, with no name.
      org.koin.core.definition.BeanDefinition startupDefinition = new org.koin.core.definition.BeanDefinition<>(startupQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartupHandlerImpl.class), null, startupHandlerFactory, kind, secondaryTypes);
      // The key comes from the definition's getPrimaryType() and the same qualifier object given to the
      // definition, so the two must change together.
      String startupKey = HPRTAndroidSDK.d_2.v0(startupDefinition.getPrimaryType(), null, startupQualifier);
      // FactoryInstanceFactory keeps no cached instance and calls TocPresenterProvider each time
      // this definition is resolved.
      org.koin.core.instance.FactoryInstanceFactory startupInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory<>(startupDefinition);
      // Because allowOverride is false, Koin reports an override error and does not replace the
      // entry if the module already holds a mapping under this key. A second definition for the
      // same type and qualifier therefore fails when this lambda runs.
      module.saveMapping(startupKey, startupInstanceFactory, false);
      // This call reuses the instance factory saved just above, not a new one, and takes
      // StartupHandler's class as its second argument. Keep the order: saveMapping first, then
      // this call.
      HPRTAndroidSDK.d_2.e(new kotlin.Pair<>(module, startupInstanceFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StartupHandler.class));
      // BookmarkPresenterProvider supplies EmailLoginRouterImpl here. The steps match the
      // StartupHandlerImpl block.
      BookmarkPresenterProvider emailLoginRouterFactory = BookmarkPresenterProvider.INSTANCE;
      org.koin.core.qualifier.StringQualifier emailLoginQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition emailLoginDefinition = new org.koin.core.definition.BeanDefinition<>(emailLoginQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmailLoginRouterImpl.class), null, emailLoginRouterFactory, kind, secondaryTypes);
      // The key is derived from this block's own definition and qualifier. Copying a neighbouring
      // block's variables would save the mapping under the wrong type.
      String emailLoginKey = HPRTAndroidSDK.d_2.v0(emailLoginDefinition.getPrimaryType(), null, emailLoginQualifier);
      org.koin.core.instance.FactoryInstanceFactory emailLoginInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory<>(emailLoginDefinition);
      module.saveMapping(emailLoginKey, emailLoginInstanceFactory, false);
      // EmailLoginRouter's class goes with the factory saved for EmailLoginRouterImpl.
      HPRTAndroidSDK.d_2.e(new kotlin.Pair<>(module, emailLoginInstanceFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EmailLoginRouter.class));
      // SettingsPresenterProvider supplies FeedbackPathsProviderImpl, which is passed on below
      // with FeedbackPathsProvider.
      SettingsPresenterProvider feedbackPathsFactory = SettingsPresenterProvider.INSTANCE;
      org.koin.core.qualifier.StringQualifier feedbackPathsQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition feedbackPathsDefinition = new org.koin.core.definition.BeanDefinition<>(feedbackPathsQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackPathsProviderImpl.class), null, feedbackPathsFactory, kind, secondaryTypes);
      String feedbackPathsKey = HPRTAndroidSDK.d_2.v0(feedbackPathsDefinition.getPrimaryType(), null, feedbackPathsQualifier);
      org.koin.core.instance.FactoryInstanceFactory feedbackPathsInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory<>(feedbackPathsDefinition);
      module.saveMapping(feedbackPathsKey, feedbackPathsInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new kotlin.Pair<>(module, feedbackPathsInstanceFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackPathsProvider.class));
      // ProfilePresenterProvider supplies LeaveAppDialogImpl, which is passed on below with
      // LeaveAppDialog.
      ProfilePresenterProvider leaveAppDialogFactory = ProfilePresenterProvider.INSTANCE;
      org.koin.core.qualifier.StringQualifier leaveAppQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition leaveAppDefinition = new org.koin.core.definition.BeanDefinition<>(leaveAppQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeaveAppDialogImpl.class), null, leaveAppDialogFactory, kind, secondaryTypes);
      String leaveAppKey = HPRTAndroidSDK.d_2.v0(leaveAppDefinition.getPrimaryType(), null, leaveAppQualifier);
      org.koin.core.instance.FactoryInstanceFactory leaveAppInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory<>(leaveAppDefinition);
      module.saveMapping(leaveAppKey, leaveAppInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new kotlin.Pair<>(module, leaveAppInstanceFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LeaveAppDialog.class));
      // ConfigPresenterProvider supplies SeriesSelectRouterImpl, which is passed on below with
      // SeriesSelectRouter.
      ConfigPresenterProvider seriesSelectFactory = ConfigPresenterProvider.INSTANCE;
      org.koin.core.qualifier.StringQualifier seriesSelectQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
      org.koin.core.definition.BeanDefinition seriesSelectDefinition = new org.koin.core.definition.BeanDefinition<>(seriesSelectQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SeriesSelectRouterImpl.class), null, seriesSelectFactory, kind, secondaryTypes);
      String seriesSelectKey = HPRTAndroidSDK.d_2.v0(seriesSelectDefinition.getPrimaryType(), null, seriesSelectQualifier);
      org.koin.core.instance.FactoryInstanceFactory seriesSelectInstanceFactory = new org.koin.core.instance.FactoryInstanceFactory<>(seriesSelectDefinition);
      module.saveMapping(seriesSelectKey, seriesSelectInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new kotlin.Pair<>(module, seriesSelectInstanceFactory), kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SeriesSelectRouter.class));
      // The lambda only adds to the module it was handed, so it returns Unit.
      return kotlin.Unit.INSTANCE;
   }
}
