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

/**
 * Binds five interfaces to implementations, each created by one provider object from this package.
 */
final class CoreModule extends g.t.c.l_2 implements g.t.b.l_2 {
   public static final CoreModule INSTANCE = new CoreModule();

   CoreModule() {
      super(1);
   }

   /**
    * Each provider must return the implementation class named in its definition. For example,
    * TocPresenterProvider returns StartupHandlerImpl and BookmarkPresenterProvider returns
    * EmailLoginRouterImpl.
    */
   @Override
   public Object e(Object receiver) {
      l.a.c.i.a module = (l.a.c.i.a) receiver;
      g.t.c.k_2.f(module, "$this$module");
      // Each factory is registered under its implementation type and then bound to its interface.
      TocPresenterProvider startupHandlerFactory = TocPresenterProvider.INSTANCE;
      l.a.c.l.b_2 registryCompanion = l.a.c.l.b_2.a_4;
      l.a.c.k.b_2 startupQualifier = l.a.c.l.b_2.a();
      // This kind and these secondary types are shared by all five definitions below.
      l.a.c.e.c_2 kind = l.a.c.e.c_2.Factory;
      g.o.l_2 secondaryTypes = g.o.l_2.a_4;
      l.a.c.e.a startupDefinition = new l.a.c.e.a<>(startupQualifier, g.t.c.x.b(StartupHandlerImpl.class), null, startupHandlerFactory, kind, secondaryTypes);
      // The key comes from the definition's c() and the same qualifier object given to the
      // definition, so the two must change together.
      String startupKey = HPRTAndroidSDK.d_2.v0(startupDefinition.c(), null, startupQualifier);
      l.a.c.g.a startupInstanceFactory = new l.a.c.g.a<>(startupDefinition);
      // The binding below reuses this same factory object, so the interface and the implementation
      // point at one definition.
      module.f(startupKey, startupInstanceFactory, false);
      // Binds StartupHandler to the factory above. The other four blocks repeat this
      // register-then-bind pattern.
      HPRTAndroidSDK.d_2.e(new g.g_2<>(module, startupInstanceFactory), g.t.c.x.b(StartupHandler.class));
      BookmarkPresenterProvider emailLoginRouterFactory = BookmarkPresenterProvider.INSTANCE;
      l.a.c.k.b_2 emailLoginQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a emailLoginDefinition = new l.a.c.e.a<>(emailLoginQualifier, g.t.c.x.b(EmailLoginRouterImpl.class), null, emailLoginRouterFactory, kind, secondaryTypes);
      String emailLoginKey = HPRTAndroidSDK.d_2.v0(emailLoginDefinition.c(), null, emailLoginQualifier);
      l.a.c.g.a emailLoginInstanceFactory = new l.a.c.g.a<>(emailLoginDefinition);
      module.f(emailLoginKey, emailLoginInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new g.g_2<>(module, emailLoginInstanceFactory), g.t.c.x.b(EmailLoginRouter.class));
      SettingsPresenterProvider feedbackPathsFactory = SettingsPresenterProvider.INSTANCE;
      l.a.c.k.b_2 feedbackPathsQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a feedbackPathsDefinition = new l.a.c.e.a<>(feedbackPathsQualifier, g.t.c.x.b(FeedbackPathsProviderImpl.class), null, feedbackPathsFactory, kind, secondaryTypes);
      String feedbackPathsKey = HPRTAndroidSDK.d_2.v0(feedbackPathsDefinition.c(), null, feedbackPathsQualifier);
      l.a.c.g.a feedbackPathsInstanceFactory = new l.a.c.g.a<>(feedbackPathsDefinition);
      module.f(feedbackPathsKey, feedbackPathsInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new g.g_2<>(module, feedbackPathsInstanceFactory), g.t.c.x.b(FeedbackPathsProvider.class));
      ProfilePresenterProvider leaveAppDialogFactory = ProfilePresenterProvider.INSTANCE;
      l.a.c.k.b_2 leaveAppQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a leaveAppDefinition = new l.a.c.e.a<>(leaveAppQualifier, g.t.c.x.b(LeaveAppDialogImpl.class), null, leaveAppDialogFactory, kind, secondaryTypes);
      String leaveAppKey = HPRTAndroidSDK.d_2.v0(leaveAppDefinition.c(), null, leaveAppQualifier);
      l.a.c.g.a leaveAppInstanceFactory = new l.a.c.g.a<>(leaveAppDefinition);
      module.f(leaveAppKey, leaveAppInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new g.g_2<>(module, leaveAppInstanceFactory), g.t.c.x.b(LeaveAppDialog.class));
      // ConfigPresenterProvider builds SeriesSelectRouterImpl, which matches the class given to
      // this definition.
      ConfigPresenterProvider seriesSelectFactory = ConfigPresenterProvider.INSTANCE;
      l.a.c.k.b_2 seriesSelectQualifier = l.a.c.l.b_2.a();
      l.a.c.e.a seriesSelectDefinition = new l.a.c.e.a<>(seriesSelectQualifier, g.t.c.x.b(SeriesSelectRouterImpl.class), null, seriesSelectFactory, kind, secondaryTypes);
      String seriesSelectKey = HPRTAndroidSDK.d_2.v0(seriesSelectDefinition.c(), null, seriesSelectQualifier);
      l.a.c.g.a seriesSelectInstanceFactory = new l.a.c.g.a<>(seriesSelectDefinition);
      module.f(seriesSelectKey, seriesSelectInstanceFactory, false);
      HPRTAndroidSDK.d_2.e(new g.g_2<>(module, seriesSelectInstanceFactory), g.t.c.x.b(SeriesSelectRouter.class));
      return g.m_2.a;
   }
}
