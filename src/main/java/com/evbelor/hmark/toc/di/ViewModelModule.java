package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumableDetailViewModel;
import com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListViewModel;
import com.evbelor.hmark.toc.ui.edit.EditViewModel;
import com.evbelor.hmark.toc.ui.edit.bubble.category.EditOpeBubbleViewModel;
import com.evbelor.hmark.toc.ui.edit.bubble.EditOpeBubbleDataViewModel;
import com.evbelor.hmark.toc.ui.edit.bubble.recent.EditOpeBubbleRecentlyViewModel;
import com.evbelor.hmark.toc.ui.edit.stick.category.StickCategoryViewModel;
import com.evbelor.hmark.toc.ui.edit.stick.EditOpeStickDataViewModel;
import com.evbelor.hmark.toc.ui.edit.stick.recently.StickRecentlyViewModel;
import com.evbelor.hmark.toc.ui.feedback.detail.FeedbackDetailViewModel;
import com.evbelor.hmark.toc.ui.feedback.history.FeedbackHistoryViewModel;
import com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainViewModel;
import com.evbelor.hmark.toc.ui.font.FontManageViewModel;
import com.evbelor.hmark.toc.ui.graffiti.GraffitiViewModel;
import com.evbelor.hmark.toc.ui.language.SwitchLanguageViewModel;
import com.evbelor.hmark.toc.ui.login.invalid.LoginInvalidateViewModel;
import com.evbelor.hmark.toc.ui.main.history.HistoryViewModel;
import com.evbelor.hmark.toc.ui.manage.PrinterManageViewModel;
import com.evbelor.hmark.toc.ui.modify.name.ModifyNickNameViewModel;
import com.evbelor.hmark.toc.ui.modify.signature.ModifySignatureViewModel;
import com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoViewModel;
import com.evbelor.hmark.toc.ui.print.PrintPreviewViewModel;
import com.evbelor.hmark.toc.ui.scan.ScanCodeViewModel;
import com.evbelor.hmark.toc.ui.search.ConnectViewModel;
import com.evbelor.hmark.toc.ui.search.SearchPrinterViewModel;
import com.evbelor.hmark.toc.ui.settings.SettingsViewModel;
import com.evbelor.hmark.toc.ui.splash.SplashViewModel;
import com.evbelor.hmark.toc.ui.update.firmware.FirmwareUpdateViewModel;

// 视图模型
final class ViewModelModule extends g.t.c.l_2 implements g.t.b.l_2 {

    /**
     * The single shared instance. AppModules passes it to BindingAdapters.viewModel$default and
     * places the result first in the module list.
     */
    public static final ViewModelModule instance = new ViewModelModule();

    ViewModelModule() {
        super(1);
    }

    /**
     * Registers thirty view models, all with kind Factory and all through f.b.a.a.a.E with false
     * as the last argument. None of them uses the direct module.f path that Singleton entries use
     * elsewhere. The argument must be an l.a.c.i.a, or the cast throws ClassCastException.
     */
    @Override
    public Object e(Object o) {
        l.a.c.i.a module = (l.a.c.i.a) o;
        g.t.c.k_2.f(module, "$this$module");
        // Provider names often differ from the type they supply, so go by the class in each
        // definition. ConnectViewModelDefinition supplies ConsumablesLabelViewModel, not
        // ConnectViewModel.
        ConnectViewModelDefinition provider = ConnectViewModelDefinition.INSTANCE;
        l.a.c.l.b_2 rootScopeQualifier = l.a.c.l.b_2.a_4;
        l.a.c.k.b_2 scopeQualifier = l.a.c.l.b_2.a();
        // One kind value, Factory, is used for every entry below, so changing it here changes all
        // thirty.
        l.a.c.e.c_2 kind = l.a.c.e.c_2.Factory;
        // secondaryTypes is likewise shared by all thirty definitions.
        g.o.l_2 secondaryTypes = g.o.l_2.a_4;
        l.a.c.e.a beanDefinition = new l.a.c.e.a(scopeQualifier, g.t.c.x.b(ConsumablesLabelViewModel.class), null, provider, kind, secondaryTypes);

        // The key uses the same scopeQualifier that was passed into the definition. Every entry
        // below follows this pairing with its own numbered qualifier.
        String key = BindingAdapters.keyOf(beanDefinition.c(), null, scopeQualifier);
        // 注册工厂定义
        f.b.a.a.a.E(beanDefinition, module, key, false);

        // SearchListViewModelProvider supplies ConnectViewModel.
        SearchListViewModelProvider provider2 = SearchListViewModelProvider.INSTANCE;
        // Each entry calls l.a.c.l.b_2.a() once for itself. Keep the qualifier, definition and key
        // numbers matched when adding an entry.
        l.a.c.k.b_2 scopeQualifier2 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition2 = new l.a.c.e.a(scopeQualifier2, g.t.c.x.b(ConnectViewModel.class), null, provider2, kind, secondaryTypes);
        String key2 = BindingAdapters.keyOf(beanDefinition2.c(), null, scopeQualifier2);
        f.b.a.a.a.E(beanDefinition2, module, key2, false);

        // ScanViewModelProvider supplies ScanCodeViewModel.
        ScanViewModelProvider provider3 = ScanViewModelProvider.INSTANCE;
        l.a.c.k.b_2 scopeQualifier3 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition3 = new l.a.c.e.a(scopeQualifier3, g.t.c.x.b(ScanCodeViewModel.class), null, provider3, kind, secondaryTypes);
        String key3 = BindingAdapters.keyOf(beanDefinition3.c(), null, scopeQualifier3);
        f.b.a.a.a.E(beanDefinition3, module, key3, false);

        // InvalidLoginViewModelDefinition supplies LoginInvalidateViewModel.
        InvalidLoginViewModelDefinition provider4 = InvalidLoginViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier4 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition4 = new l.a.c.e.a(scopeQualifier4, g.t.c.x.b(LoginInvalidateViewModel.class), null, provider4, kind, secondaryTypes);
        String key4 = BindingAdapters.keyOf(beanDefinition4.c(), null, scopeQualifier4);
        f.b.a.a.a.E(beanDefinition4, module, key4, false);

        SwitchLanguageViewModelDefinition provider5 = SwitchLanguageViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier5 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition5 = new l.a.c.e.a(scopeQualifier5, g.t.c.x.b(SwitchLanguageViewModel.class), null, provider5, kind, secondaryTypes);
        String key5 = BindingAdapters.keyOf(beanDefinition5.c(), null, scopeQualifier5);
        f.b.a.a.a.E(beanDefinition5, module, key5, false);

        // DataViewModelDefinition supplies TemplateFunViewModel.
        DataViewModelDefinition provider6 = DataViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier6 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition6 = new l.a.c.e.a(scopeQualifier6, g.t.c.x.b(TemplateFunViewModel.class), null, provider6, kind, secondaryTypes);
        String key6 = BindingAdapters.keyOf(beanDefinition6.c(), null, scopeQualifier6);
        f.b.a.a.a.E(beanDefinition6, module, key6, false);

        // PrintViewModelDefinition supplies PrintPreviewViewModel.
        PrintViewModelDefinition provider7 = PrintViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier7 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition7 = new l.a.c.e.a(scopeQualifier7, g.t.c.x.b(PrintPreviewViewModel.class), null, provider7, kind, secondaryTypes);
        String key7 = BindingAdapters.keyOf(beanDefinition7.c(), null, scopeQualifier7);
        f.b.a.a.a.E(beanDefinition7, module, key7, false);

        HistoryViewModelDefinition provider8 = HistoryViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier8 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition8 = new l.a.c.e.a(scopeQualifier8, g.t.c.x.b(HistoryViewModel.class), null, provider8, kind, secondaryTypes);
        String key8 = BindingAdapters.keyOf(beanDefinition8.c(), null, scopeQualifier8);
        f.b.a.a.a.E(beanDefinition8, module, key8, false);

        // The six EditRecord definitions supply the stick and bubble view models.
        // EditRecordTagViewModelDefinition supplies EditOpeStickDataViewModel.
        EditRecordTagViewModelDefinition provider9 = EditRecordTagViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier9 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition9 = new l.a.c.e.a(scopeQualifier9, g.t.c.x.b(EditOpeStickDataViewModel.class), null, provider9, kind, secondaryTypes);
        String key9 = BindingAdapters.keyOf(beanDefinition9.c(), null, scopeQualifier9);
        f.b.a.a.a.E(beanDefinition9, module, key9, false);

        // EditRecordViewModelDefinition supplies StickRecentlyViewModel.
        EditRecordViewModelDefinition provider10 = EditRecordViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier10 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition10 = new l.a.c.e.a(scopeQualifier10, g.t.c.x.b(StickRecentlyViewModel.class), null, provider10, kind, secondaryTypes);
        String key10 = BindingAdapters.keyOf(beanDefinition10.c(), null, scopeQualifier10);
        f.b.a.a.a.E(beanDefinition10, module, key10, false);

        // EditRecordBasicViewModelDefinition supplies StickCategoryViewModel.
        EditRecordBasicViewModelDefinition provider11 = EditRecordBasicViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier11 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition11 = new l.a.c.e.a(scopeQualifier11, g.t.c.x.b(StickCategoryViewModel.class), null, provider11, kind, secondaryTypes);
        String key11 = BindingAdapters.keyOf(beanDefinition11.c(), null, scopeQualifier11);
        f.b.a.a.a.E(beanDefinition11, module, key11, false);

        // EditRecordExtraViewModelDefinition supplies EditOpeBubbleDataViewModel.
        EditRecordExtraViewModelDefinition provider12 = EditRecordExtraViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier12 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition12 = new l.a.c.e.a(scopeQualifier12, g.t.c.x.b(EditOpeBubbleDataViewModel.class), null, provider12, kind, secondaryTypes);
        String key12 = BindingAdapters.keyOf(beanDefinition12.c(), null, scopeQualifier12);
        f.b.a.a.a.E(beanDefinition12, module, key12, false);

        // EditRecordNoteViewModelDefinition supplies EditOpeBubbleRecentlyViewModel.
        EditRecordNoteViewModelDefinition provider13 = EditRecordNoteViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier13 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition13 = new l.a.c.e.a(scopeQualifier13, g.t.c.x.b(EditOpeBubbleRecentlyViewModel.class), null, provider13, kind, secondaryTypes);
        String key13 = BindingAdapters.keyOf(beanDefinition13.c(), null, scopeQualifier13);
        f.b.a.a.a.E(beanDefinition13, module, key13, false);

        // EditRecordPhotoViewModelDefinition supplies EditOpeBubbleViewModel.
        EditRecordPhotoViewModelDefinition provider14 = EditRecordPhotoViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier14 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition14 = new l.a.c.e.a(scopeQualifier14, g.t.c.x.b(EditOpeBubbleViewModel.class), null, provider14, kind, secondaryTypes);
        String key14 = BindingAdapters.keyOf(beanDefinition14.c(), null, scopeQualifier14);
        f.b.a.a.a.E(beanDefinition14, module, key14, false);

        ConsumableDetailViewModelDefinition provider15 = ConsumableDetailViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier15 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition15 = new l.a.c.e.a(scopeQualifier15, g.t.c.x.b(ConsumableDetailViewModel.class), null, provider15, kind, secondaryTypes);
        String key15 = BindingAdapters.keyOf(beanDefinition15.c(), null, scopeQualifier15);
        f.b.a.a.a.E(beanDefinition15, module, key15, false);

        ConsumableListViewModelDefinition provider16 = ConsumableListViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier16 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition16 = new l.a.c.e.a(scopeQualifier16, g.t.c.x.b(ConsumablesListViewModel.class), null, provider16, kind, secondaryTypes);
        String key16 = BindingAdapters.keyOf(beanDefinition16.c(), null, scopeQualifier16);
        f.b.a.a.a.E(beanDefinition16, module, key16, false);

        ModifySignatureViewModelDefinition provider17 = ModifySignatureViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier17 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition17 = new l.a.c.e.a(scopeQualifier17, g.t.c.x.b(ModifySignatureViewModel.class), null, provider17, kind, secondaryTypes);
        String key17 = BindingAdapters.keyOf(beanDefinition17.c(), null, scopeQualifier17);
        f.b.a.a.a.E(beanDefinition17, module, key17, false);

        // ModifyNameViewModelDefinition supplies ModifyNickNameViewModel.
        ModifyNameViewModelDefinition provider18 = ModifyNameViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier18 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition18 = new l.a.c.e.a(scopeQualifier18, g.t.c.x.b(ModifyNickNameViewModel.class), null, provider18, kind, secondaryTypes);
        String key18 = BindingAdapters.keyOf(beanDefinition18.c(), null, scopeQualifier18);
        f.b.a.a.a.E(beanDefinition18, module, key18, false);

        ModifyUserInfoViewModelDefinition provider19 = ModifyUserInfoViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier19 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition19 = new l.a.c.e.a(scopeQualifier19, g.t.c.x.b(ModifyUserInfoViewModel.class), null, provider19, kind, secondaryTypes);
        String key19 = BindingAdapters.keyOf(beanDefinition19.c(), null, scopeQualifier19);
        f.b.a.a.a.E(beanDefinition19, module, key19, false);

        // The three Feedback definitions supply FeedbackDetailViewModel, FeedbackHistoryViewModel
        // and FeedbackMainViewModel, in that order.
        FeedbackDetailDefinition provider20 = FeedbackDetailDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier20 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition20 = new l.a.c.e.a(scopeQualifier20, g.t.c.x.b(FeedbackDetailViewModel.class), null, provider20, kind, secondaryTypes);
        String key20 = BindingAdapters.keyOf(beanDefinition20.c(), null, scopeQualifier20);
        f.b.a.a.a.E(beanDefinition20, module, key20, false);

        FeedbackHistoryDefinition provider21 = FeedbackHistoryDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier21 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition21 = new l.a.c.e.a(scopeQualifier21, g.t.c.x.b(FeedbackHistoryViewModel.class), null, provider21, kind, secondaryTypes);
        String key21 = BindingAdapters.keyOf(beanDefinition21.c(), null, scopeQualifier21);
        f.b.a.a.a.E(beanDefinition21, module, key21, false);

        FeedbackMainDefinition provider22 = FeedbackMainDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier22 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition22 = new l.a.c.e.a(scopeQualifier22, g.t.c.x.b(FeedbackMainViewModel.class), null, provider22, kind, secondaryTypes);
        String key22 = BindingAdapters.keyOf(beanDefinition22.c(), null, scopeQualifier22);
        f.b.a.a.a.E(beanDefinition22, module, key22, false);

        FirmwareUpdateDefinition provider23 = FirmwareUpdateDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier23 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition23 = new l.a.c.e.a(scopeQualifier23, g.t.c.x.b(FirmwareUpdateViewModel.class), null, provider23, kind, secondaryTypes);
        String key23 = BindingAdapters.keyOf(beanDefinition23.c(), null, scopeQualifier23);
        f.b.a.a.a.E(beanDefinition23, module, key23, false);

        SettingsDefinition provider24 = SettingsDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier24 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition24 = new l.a.c.e.a(scopeQualifier24, g.t.c.x.b(SettingsViewModel.class), null, provider24, kind, secondaryTypes);
        String key24 = BindingAdapters.keyOf(beanDefinition24.c(), null, scopeQualifier24);
        f.b.a.a.a.E(beanDefinition24, module, key24, false);

        // FontDefinition supplies FontManageViewModel.
        FontDefinition provider25 = FontDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier25 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition25 = new l.a.c.e.a(scopeQualifier25, g.t.c.x.b(FontManageViewModel.class), null, provider25, kind, secondaryTypes);
        String key25 = BindingAdapters.keyOf(beanDefinition25.c(), null, scopeQualifier25);
        f.b.a.a.a.E(beanDefinition25, module, key25, false);

        // ManageDefinition supplies PrinterManageViewModel.
        ManageDefinition provider26 = ManageDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier26 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition26 = new l.a.c.e.a(scopeQualifier26, g.t.c.x.b(PrinterManageViewModel.class), null, provider26, kind, secondaryTypes);
        String key26 = BindingAdapters.keyOf(beanDefinition26.c(), null, scopeQualifier26);
        f.b.a.a.a.E(beanDefinition26, module, key26, false);

        SearchPrinterViewModelDefinition provider27 = SearchPrinterViewModelDefinition.INSTANCE;
        l.a.c.k.b_2 scopeQualifier27 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition27 = new l.a.c.e.a(scopeQualifier27, g.t.c.x.b(SearchPrinterViewModel.class), null, provider27, kind, secondaryTypes);
        String key27 = BindingAdapters.keyOf(beanDefinition27.c(), null, scopeQualifier27);
        f.b.a.a.a.E(beanDefinition27, module, key27, false);

        // EditViewModelProvider supplies EditViewModel. Each class appears only once in this
        // method, so no two entries here share a bound class.
        EditViewModelProvider provider28 = EditViewModelProvider.INSTANCE;
        l.a.c.k.b_2 scopeQualifier28 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition28 = new l.a.c.e.a(scopeQualifier28, g.t.c.x.b(EditViewModel.class), null, provider28, kind, secondaryTypes);
        String key28 = BindingAdapters.keyOf(beanDefinition28.c(), null, scopeQualifier28);
        f.b.a.a.a.E(beanDefinition28, module, key28, false);

        GraffitiViewModelProvider provider29 = GraffitiViewModelProvider.INSTANCE;
        l.a.c.k.b_2 scopeQualifier29 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition29 = new l.a.c.e.a(scopeQualifier29, g.t.c.x.b(GraffitiViewModel.class), null, provider29, kind, secondaryTypes);
        String key29 = BindingAdapters.keyOf(beanDefinition29.c(), null, scopeQualifier29);
        f.b.a.a.a.E(beanDefinition29, module, key29, false);

        SplashViewModelProvider provider30 = SplashViewModelProvider.INSTANCE;
        l.a.c.k.b_2 scopeQualifier30 = l.a.c.l.b_2.a();
        l.a.c.e.a beanDefinition30 = new l.a.c.e.a(scopeQualifier30, g.t.c.x.b(SplashViewModel.class), null, provider30, kind, secondaryTypes);
        String key30 = BindingAdapters.keyOf(beanDefinition30.c(), null, scopeQualifier30);
        f.b.a.a.a.E(beanDefinition30, module, key30, false);

        // Returns g.m_2.a, like every other module method here.
        return g.m_2.a;
    }
}
