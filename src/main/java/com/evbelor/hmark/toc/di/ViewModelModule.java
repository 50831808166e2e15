/*
 * Registers view-model classes on a Koin Module as factories in the root scope, each paired with a
 * provider object that acts as its definition. invoke runs one fixed series of numbered blocks,
 * and every block follows the same steps. It takes the provider's INSTANCE and gets its own root
 * scope qualifier. It then builds a BeanDefinition with no qualifier and no secondary types,
 * derives a key through BindingAdapters.keyOf, and saves a FactoryInstanceFactory under that key
 * with override off. Blocks share only kind and secondaryTypes, so each can be changed without
 * touching the others. No block adds to the eager list, so none of these is queued for creation at
 * start.
 */
package com.evbelor.hmark.toc.di;

import HPRTAndroidSDK.BindingAdapters;
import com.evbelor.hmark.toc.consumables.label.ConsumablesLabelViewModel;
import com.evbelor.hmark.toc.template.viewmodel.TemplateFunViewModel;
import com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailViewModel;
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
import com.evbelor.hmark.toc.ui.update.firmware.UpdateFirmwareViewModel;

// 视图模型
final class ViewModelModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The one instance AppModules passes to BindingAdapters.viewModel$default.
     */
    public static final ViewModelModule instance = new ViewModelModule();

    ViewModelModule() {
        // Arity 1 tells the Kotlin Lambda base that invoke takes a single argument, the Module.
        super(1);
    }

    /**
     * Registers thirty view models, all with kind Factory and all through saveMapping with a new FactoryInstanceFactory with false
     * as the last argument. None of them uses the direct module.saveMapping path that Singleton entries use
     * elsewhere. The argument must be an Module, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object o) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) o;
        // A null argument passes the cast, so this check is what rejects it, naming the receiver
        // $this$module.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
        // ConnectViewModelDefinition is the provider for ConsumablesLabelViewModel, not for
        // ConnectViewModel; in this method, providers match types by position only.
        ConnectViewModelDefinition provider = ConnectViewModelDefinition.INSTANCE;
        org.koin.core.registry.ScopeRegistry.Companion rootScopeQualifier = org.koin.core.registry.ScopeRegistry.Companion;
        // Used by the first block only; later blocks take scopeQualifier2 through
        // scopeQualifier30.
        org.koin.core.qualifier.StringQualifier scopeQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        // The one Factory value shared by every block, so each lookup of any of these view models
        // builds a new instance.
        org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Factory;
        // Shared and empty: each view model binds only under its own class, never through a
        // supertype.
        kotlin.collections.EmptyList secondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // Argument order: scope qualifier, primary type, null qualifier, provider, kind, secondary
        // types.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition(scopeQualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumablesLabelViewModel.class), null, provider, kind, secondaryTypes);

        // The key uses the same primary type and scope qualifier as the definition, so the two
        // describe one binding.
        String key = BindingAdapters.keyOf(beanDefinition.getPrimaryType(), null, scopeQualifier);
        // 注册工厂定义
        module.saveMapping(key, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition), false);

        // ConnectViewModel is built by SearchListViewModelProvider, not by
        // ConnectViewModelDefinition above.
        SearchListViewModelProvider provider2 = SearchListViewModelProvider.INSTANCE;
        // Each entry calls ScopeRegistry.Companion.getRootScopeQualifier() once for itself. Keep the qualifier, definition and key
        // numbers matched when adding an entry.
        org.koin.core.qualifier.StringQualifier scopeQualifier2 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition(scopeQualifier2, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectViewModel.class), null, provider2, kind, secondaryTypes);
        String key2 = BindingAdapters.keyOf(beanDefinition2.getPrimaryType(), null, scopeQualifier2);
        module.saveMapping(key2, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition2), false);

        // ScanViewModelProvider is the provider for ScanCodeViewModel.
        ScanViewModelProvider provider3 = ScanViewModelProvider.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier3 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition(scopeQualifier3, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ScanCodeViewModel.class), null, provider3, kind, secondaryTypes);
        String key3 = BindingAdapters.keyOf(beanDefinition3.getPrimaryType(), null, scopeQualifier3);
        module.saveMapping(key3, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition3), false);

        // InvalidLoginViewModelDefinition is the provider for LoginInvalidateViewModel.
        InvalidLoginViewModelDefinition provider4 = InvalidLoginViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier4 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition(scopeQualifier4, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LoginInvalidateViewModel.class), null, provider4, kind, secondaryTypes);
        String key4 = BindingAdapters.keyOf(beanDefinition4.getPrimaryType(), null, scopeQualifier4);
        module.saveMapping(key4, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition4), false);

        // SwitchLanguageViewModelDefinition is the provider for SwitchLanguageViewModel.
        SwitchLanguageViewModelDefinition provider5 = SwitchLanguageViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier5 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition(scopeQualifier5, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SwitchLanguageViewModel.class), null, provider5, kind, secondaryTypes);
        String key5 = BindingAdapters.keyOf(beanDefinition5.getPrimaryType(), null, scopeQualifier5);
        module.saveMapping(key5, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition5), false);

        // DataViewModelDefinition is the provider for TemplateFunViewModel.
        DataViewModelDefinition provider6 = DataViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier6 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition(scopeQualifier6, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateFunViewModel.class), null, provider6, kind, secondaryTypes);
        String key6 = BindingAdapters.keyOf(beanDefinition6.getPrimaryType(), null, scopeQualifier6);
        module.saveMapping(key6, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition6), false);

        // PrintViewModelDefinition is the provider for PrintPreviewViewModel.
        PrintViewModelDefinition provider7 = PrintViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier7 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition7 = new org.koin.core.definition.BeanDefinition(scopeQualifier7, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrintPreviewViewModel.class), null, provider7, kind, secondaryTypes);
        String key7 = BindingAdapters.keyOf(beanDefinition7.getPrimaryType(), null, scopeQualifier7);
        module.saveMapping(key7, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition7), false);

        // HistoryViewModelDefinition is the provider for HistoryViewModel.
        HistoryViewModelDefinition provider8 = HistoryViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier8 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition8 = new org.koin.core.definition.BeanDefinition(scopeQualifier8, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HistoryViewModel.class), null, provider8, kind, secondaryTypes);
        String key8 = BindingAdapters.keyOf(beanDefinition8.getPrimaryType(), null, scopeQualifier8);
        module.saveMapping(key8, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition8), false);

        // EditRecordTagViewModelDefinition is the provider for EditOpeStickDataViewModel; the six
        // EditRecord providers from here on are each paired with a stick or bubble view model.
        EditRecordTagViewModelDefinition provider9 = EditRecordTagViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier9 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition9 = new org.koin.core.definition.BeanDefinition(scopeQualifier9, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditOpeStickDataViewModel.class), null, provider9, kind, secondaryTypes);
        String key9 = BindingAdapters.keyOf(beanDefinition9.getPrimaryType(), null, scopeQualifier9);
        module.saveMapping(key9, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition9), false);

        // EditRecordViewModelDefinition is the provider for StickRecentlyViewModel.
        EditRecordViewModelDefinition provider10 = EditRecordViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier10 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition10 = new org.koin.core.definition.BeanDefinition(scopeQualifier10, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StickRecentlyViewModel.class), null, provider10, kind, secondaryTypes);
        String key10 = BindingAdapters.keyOf(beanDefinition10.getPrimaryType(), null, scopeQualifier10);
        module.saveMapping(key10, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition10), false);

        // EditRecordBasicViewModelDefinition is the provider for StickCategoryViewModel.
        EditRecordBasicViewModelDefinition provider11 = EditRecordBasicViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier11 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition11 = new org.koin.core.definition.BeanDefinition(scopeQualifier11, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StickCategoryViewModel.class), null, provider11, kind, secondaryTypes);
        String key11 = BindingAdapters.keyOf(beanDefinition11.getPrimaryType(), null, scopeQualifier11);
        module.saveMapping(key11, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition11), false);

        // EditRecordExtraViewModelDefinition is the provider for EditOpeBubbleDataViewModel.
        EditRecordExtraViewModelDefinition provider12 = EditRecordExtraViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier12 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition12 = new org.koin.core.definition.BeanDefinition(scopeQualifier12, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditOpeBubbleDataViewModel.class), null, provider12, kind, secondaryTypes);
        String key12 = BindingAdapters.keyOf(beanDefinition12.getPrimaryType(), null, scopeQualifier12);
        module.saveMapping(key12, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition12), false);

        // EditRecordNoteViewModelDefinition is the provider for EditOpeBubbleRecentlyViewModel.
        EditRecordNoteViewModelDefinition provider13 = EditRecordNoteViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier13 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition13 = new org.koin.core.definition.BeanDefinition(scopeQualifier13, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditOpeBubbleRecentlyViewModel.class), null, provider13, kind, secondaryTypes);
        String key13 = BindingAdapters.keyOf(beanDefinition13.getPrimaryType(), null, scopeQualifier13);
        module.saveMapping(key13, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition13), false);

        // EditRecordPhotoViewModelDefinition is the provider for EditOpeBubbleViewModel.
        EditRecordPhotoViewModelDefinition provider14 = EditRecordPhotoViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier14 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition14 = new org.koin.core.definition.BeanDefinition(scopeQualifier14, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditOpeBubbleViewModel.class), null, provider14, kind, secondaryTypes);
        String key14 = BindingAdapters.keyOf(beanDefinition14.getPrimaryType(), null, scopeQualifier14);
        module.saveMapping(key14, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition14), false);

        // ConsumableDetailViewModelDefinition is the provider for ConsumablesDetailViewModel.
        ConsumableDetailViewModelDefinition provider15 = ConsumableDetailViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier15 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition15 = new org.koin.core.definition.BeanDefinition(scopeQualifier15, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumablesDetailViewModel.class), null, provider15, kind, secondaryTypes);
        String key15 = BindingAdapters.keyOf(beanDefinition15.getPrimaryType(), null, scopeQualifier15);
        module.saveMapping(key15, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition15), false);

        // ConsumableListViewModelDefinition is the provider for ConsumablesListViewModel.
        ConsumableListViewModelDefinition provider16 = ConsumableListViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier16 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition16 = new org.koin.core.definition.BeanDefinition(scopeQualifier16, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsumablesListViewModel.class), null, provider16, kind, secondaryTypes);
        String key16 = BindingAdapters.keyOf(beanDefinition16.getPrimaryType(), null, scopeQualifier16);
        module.saveMapping(key16, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition16), false);

        // ModifySignatureViewModelDefinition is the provider for ModifySignatureViewModel.
        ModifySignatureViewModelDefinition provider17 = ModifySignatureViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier17 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition17 = new org.koin.core.definition.BeanDefinition(scopeQualifier17, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModifySignatureViewModel.class), null, provider17, kind, secondaryTypes);
        String key17 = BindingAdapters.keyOf(beanDefinition17.getPrimaryType(), null, scopeQualifier17);
        module.saveMapping(key17, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition17), false);

        // ModifyNameViewModelDefinition is the provider for ModifyNickNameViewModel.
        ModifyNameViewModelDefinition provider18 = ModifyNameViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier18 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition18 = new org.koin.core.definition.BeanDefinition(scopeQualifier18, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModifyNickNameViewModel.class), null, provider18, kind, secondaryTypes);
        String key18 = BindingAdapters.keyOf(beanDefinition18.getPrimaryType(), null, scopeQualifier18);
        module.saveMapping(key18, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition18), false);

        // ModifyUserInfoViewModelDefinition is the provider for ModifyUserInfoViewModel.
        ModifyUserInfoViewModelDefinition provider19 = ModifyUserInfoViewModelDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier19 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition19 = new org.koin.core.definition.BeanDefinition(scopeQualifier19, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ModifyUserInfoViewModel.class), null, provider19, kind, secondaryTypes);
        String key19 = BindingAdapters.keyOf(beanDefinition19.getPrimaryType(), null, scopeQualifier19);
        module.saveMapping(key19, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition19), false);

        // FeedbackDetailDefinition is the provider for FeedbackDetailViewModel.
        FeedbackDetailDefinition provider20 = FeedbackDetailDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier20 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition20 = new org.koin.core.definition.BeanDefinition(scopeQualifier20, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackDetailViewModel.class), null, provider20, kind, secondaryTypes);
        String key20 = BindingAdapters.keyOf(beanDefinition20.getPrimaryType(), null, scopeQualifier20);
        module.saveMapping(key20, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition20), false);

        // FeedbackHistoryDefinition is the provider for FeedbackHistoryViewModel.
        FeedbackHistoryDefinition provider21 = FeedbackHistoryDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier21 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition21 = new org.koin.core.definition.BeanDefinition(scopeQualifier21, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackHistoryViewModel.class), null, provider21, kind, secondaryTypes);
        String key21 = BindingAdapters.keyOf(beanDefinition21.getPrimaryType(), null, scopeQualifier21);
        module.saveMapping(key21, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition21), false);

        // FeedbackMainDefinition is the provider for FeedbackMainViewModel.
        FeedbackMainDefinition provider22 = FeedbackMainDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier22 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition22 = new org.koin.core.definition.BeanDefinition(scopeQualifier22, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeedbackMainViewModel.class), null, provider22, kind, secondaryTypes);
        String key22 = BindingAdapters.keyOf(beanDefinition22.getPrimaryType(), null, scopeQualifier22);
        module.saveMapping(key22, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition22), false);

        // FirmwareUpdateDefinition is the provider for UpdateFirmwareViewModel.
        FirmwareUpdateDefinition provider23 = FirmwareUpdateDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier23 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition23 = new org.koin.core.definition.BeanDefinition(scopeQualifier23, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UpdateFirmwareViewModel.class), null, provider23, kind, secondaryTypes);
        String key23 = BindingAdapters.keyOf(beanDefinition23.getPrimaryType(), null, scopeQualifier23);
        module.saveMapping(key23, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition23), false);

        // SettingsDefinition is the provider for SettingsViewModel.
        SettingsDefinition provider24 = SettingsDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier24 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition24 = new org.koin.core.definition.BeanDefinition(scopeQualifier24, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class), null, provider24, kind, secondaryTypes);
        String key24 = BindingAdapters.keyOf(beanDefinition24.getPrimaryType(), null, scopeQualifier24);
        module.saveMapping(key24, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition24), false);

        // FontDefinition is the provider for FontManageViewModel.
        FontDefinition provider25 = FontDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier25 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition25 = new org.koin.core.definition.BeanDefinition(scopeQualifier25, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontManageViewModel.class), null, provider25, kind, secondaryTypes);
        String key25 = BindingAdapters.keyOf(beanDefinition25.getPrimaryType(), null, scopeQualifier25);
        module.saveMapping(key25, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition25), false);

        // ManageDefinition is the provider for PrinterManageViewModel.
        ManageDefinition provider26 = ManageDefinition.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier26 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition26 = new org.koin.core.definition.BeanDefinition(scopeQualifier26, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PrinterManageViewModel.class), null, provider26, kind, secondaryTypes);
        String key26 = BindingAdapters.keyOf(beanDefinition26.getPrimaryType(), null, scopeQualifier26);
        module.saveMapping(key26, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition26), false);

        // SearchViewModelProvider is the provider for SearchPrinterViewModel; ConnectViewModel,
        // also under the search package, is built by SearchListViewModelProvider in the second
        // block.
        SearchViewModelProvider provider27 = SearchViewModelProvider.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier27 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition27 = new org.koin.core.definition.BeanDefinition(scopeQualifier27, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchPrinterViewModel.class), null, provider27, kind, secondaryTypes);
        String key27 = BindingAdapters.keyOf(beanDefinition27.getPrimaryType(), null, scopeQualifier27);
        module.saveMapping(key27, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition27), false);

        // EditViewModelProvider is the provider for EditViewModel.
        EditViewModelProvider provider28 = EditViewModelProvider.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier28 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition28 = new org.koin.core.definition.BeanDefinition(scopeQualifier28, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EditViewModel.class), null, provider28, kind, secondaryTypes);
        String key28 = BindingAdapters.keyOf(beanDefinition28.getPrimaryType(), null, scopeQualifier28);
        module.saveMapping(key28, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition28), false);

        // GraffitiViewModelProvider is the provider for GraffitiViewModel.
        GraffitiViewModelProvider provider29 = GraffitiViewModelProvider.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier29 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition29 = new org.koin.core.definition.BeanDefinition(scopeQualifier29, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GraffitiViewModel.class), null, provider29, kind, secondaryTypes);
        String key29 = BindingAdapters.keyOf(beanDefinition29.getPrimaryType(), null, scopeQualifier29);
        module.saveMapping(key29, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition29), false);

        // SplashViewModelProvider is the provider for SplashViewModel, the last block; a new entry
        // goes after it with its own provider31, scopeQualifier31, beanDefinition31 and key31.
        SplashViewModelProvider provider30 = SplashViewModelProvider.INSTANCE;
        org.koin.core.qualifier.StringQualifier scopeQualifier30 = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        org.koin.core.definition.BeanDefinition beanDefinition30 = new org.koin.core.definition.BeanDefinition(scopeQualifier30, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SplashViewModel.class), null, provider30, kind, secondaryTypes);
        String key30 = BindingAdapters.keyOf(beanDefinition30.getPrimaryType(), null, scopeQualifier30);
        // Each block's primary type differs, so the thirty keys should not collide; registering
        // any of these classes again in this method would reuse a key and be rejected with
        // override off.
        module.saveMapping(key30, new org.koin.core.instance.FactoryInstanceFactory(beanDefinition30), false);

        // Returns Unit.INSTANCE, like every other module method here.
        return kotlin.Unit.INSTANCE;
    }
}
