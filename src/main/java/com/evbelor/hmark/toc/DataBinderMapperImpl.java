/*
 * Maps an inflated Android layout view to the ViewDataBinding subclass built for it, covering 106
 * layouts of this module. A layout resource id is first turned into a small local number from 1 to
 * 106 through layoutIdMap. getDataBinder then switches on that number, compares the root view's
 * tag with the expected string of the form "layout/<name>_0" and constructs the binding, passing
 * numbers 101 to 106 on to bindExtraLayout. getLayoutId works the other way, from a tag string to
 * a resource id, through the InnerLayoutIdLookup table. collectDependencies returns three further
 * mappers from other packages.
 */
package com.evbelor.hmark.toc;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evbelor.hmark.toc.binding.ScanListBinding;
import com.evbelor.hmark.toc.binding.CategoryListBinding;
import com.evbelor.hmark.toc.binding.LabelListBinding;
import com.evbelor.hmark.toc.binding.ImageItemBinding;
import com.evbelor.hmark.toc.binding.HomeBinding;
import com.evbelor.hmark.toc.binding.SearchRefreshBinding;
import com.evbelor.hmark.toc.binding.DeviceItemBinding;
import com.evbelor.hmark.toc.binding.AboutBinding;
import com.evbelor.hmark.toc.binding.DateItemBinding;
import com.evbelor.hmark.toc.binding.HeaderBinding;
import com.evbelor.hmark.toc.binding.TextItemBinding;
import com.evbelor.hmark.toc.binding.DeleteImageItemBinding;
import com.evbelor.hmark.toc.binding.ImageCropRatioBinding;
import com.evbelor.hmark.toc.binding.LockWidthBinding;
import com.evbelor.hmark.toc.binding.ConnectBinding;
import com.evbelor.hmark.toc.binding.MoreStyleItemBinding;
import com.evbelor.hmark.toc.binding.PreviewItemBinding;
import com.evbelor.hmark.toc.binding.TypeItemBinding;
import com.evbelor.hmark.toc.binding.FeedbackMainBinding2;
import com.evbelor.hmark.toc.binding.ContentEditBinding;
import com.evbelor.hmark.toc.binding.RecyclerPageBinding;
import com.evbelor.hmark.toc.binding.DeviceDetailBinding;
import com.evbelor.hmark.toc.binding.SeriesItemBinding;
import com.evbelor.hmark.toc.binding.FontCardBinding;
import com.evbelor.hmark.toc.binding.StickCategoryBinding;
import com.evbelor.hmark.toc.binding.TypeSelectBinding;
import com.evbelor.hmark.toc.binding.ToolbarRefreshRecyclerBinding;
import com.evbelor.hmark.toc.binding.PaperSizeBinding;
import com.evbelor.hmark.toc.binding.NameItemBinding;
import com.evbelor.hmark.toc.binding.PreviewItemBinding2;
import com.evbelor.hmark.toc.binding.LineStyleSettingBinding;
import com.evbelor.hmark.toc.binding.SettingsBinding2;
import com.evbelor.hmark.toc.binding.FrameContainerBinding;
import com.evbelor.hmark.toc.binding.ColorItemBinding;
import com.evbelor.hmark.toc.binding.DividerHeaderBinding;
import com.evbelor.hmark.toc.binding.SizeInputPopupBinding;
import com.evbelor.hmark.toc.binding.ShareWebBinding;
import com.evbelor.hmark.toc.binding.ContinuousPopupBinding;
import com.evbelor.hmark.toc.binding.TextSizeBindingImpl;
import com.evbelor.hmark.toc.binding.SplashBindingImpl;
import com.evbelor.hmark.toc.binding.WebViewBindingImpl;
import com.evbelor.hmark.toc.binding.ProductDetailBindingImpl;
import com.evbelor.hmark.toc.binding.FontItemBindingImpl;
import com.evbelor.hmark.toc.binding.ReLoginBindingImpl;
import com.evbelor.hmark.toc.binding.PrintPreviewOpeLabelPopupBindingImpl;
import com.evbelor.hmark.toc.binding.TextStyleBindingImpl;
import com.evbelor.hmark.toc.binding.CategoryBindingImpl;
import com.evbelor.hmark.toc.binding.SwitchLanguageBindingImpl;
import com.evbelor.hmark.toc.binding.ImagePreviewBindingImpl;
import com.evbelor.hmark.toc.binding.ForgetPasswordBindingImpl;
import com.evbelor.hmark.toc.binding.ConsumablesItemBindingImpl;
import com.evbelor.hmark.toc.binding.OperationDialogBindingImpl;
import com.evbelor.hmark.toc.binding.PreviewItemBindingImpl2;
import com.evbelor.hmark.toc.binding.TextStyleBindingImpl2;
import com.evbelor.hmark.toc.binding.ListBindingImpl;
import com.evbelor.hmark.toc.binding.TemplateFunCategoryItemBinding;
import com.evbelor.hmark.toc.binding.HeaderBinding2;
import com.evbelor.hmark.toc.binding.SketchpadBinding;
import com.evbelor.hmark.toc.binding.RefreshListBinding4;
import com.evbelor.hmark.toc.binding.BottomNavBinding;
import com.evbelor.hmark.toc.binding.PrinterExceptionContentBinding;
import com.evbelor.hmark.toc.binding.ConsumablesItemBinding2;
import com.evbelor.hmark.toc.binding.EditorActivityBinding2;
import com.evbelor.hmark.toc.binding.EditorV2ActivityBinding;
import com.evbelor.hmark.toc.binding.PreviewItemBinding3;
import com.evbelor.hmark.toc.binding.FeedbackHistoryActivityBinding;
import com.evbelor.hmark.toc.binding.ImageItemBinding2;
import com.evbelor.hmark.toc.binding.ProfileFragmentBinding;
import com.evbelor.hmark.toc.binding.DeviceInfoFragmentBinding;
import com.evbelor.hmark.toc.binding.EditorActivityBinding3;
import com.evbelor.hmark.toc.binding.PrintResultBinding;
import com.evbelor.hmark.toc.binding.HomeBinding2;
import com.evbelor.hmark.toc.binding.FrameLayoutBinding;
import com.evbelor.hmark.toc.binding.RefreshRecyclerBinding;
import com.evbelor.hmark.toc.binding.ModifyNameBindingImpl;
import com.evbelor.hmark.toc.binding.LoginPwdBindingImpl;
import com.evbelor.hmark.toc.binding.TextPositionBinding;
import com.evbelor.hmark.toc.binding.BubbleCategoryItemBinding;
import com.evbelor.hmark.toc.binding.SearchBinding;
import com.evbelor.hmark.toc.binding.DetailBinding;
import com.evbelor.hmark.toc.binding.HistoryBinding;
import com.evbelor.hmark.toc.binding.RefreshListBinding5;
import com.evbelor.hmark.toc.binding.ToolbarTitleBinding;
import com.evbelor.hmark.toc.binding.RegisterBinding;
import com.evbelor.hmark.toc.binding.QrBinding;
import com.evbelor.hmark.toc.binding.RefreshPageBinding;
import com.evbelor.hmark.toc.binding.PhotoItemBinding;
import com.evbelor.hmark.toc.binding.ThumbItemBinding;
import com.evbelor.hmark.toc.binding.SignatureEditBinding;
import com.evbelor.hmark.toc.binding.QrScanBinding;
import com.evbelor.hmark.toc.binding.ContentQrBinding;
import com.evbelor.hmark.toc.binding.PreviewItemBinding4;
import com.evbelor.hmark.toc.binding.FileItemBinding;
import com.evbelor.hmark.toc.binding.RecordItemBinding;
import com.evbelor.hmark.toc.binding.HistoryMainBinding;
import com.evbelor.hmark.toc.binding.FrameListBinding;
import com.evbelor.hmark.toc.binding.UserInfoBinding;
import com.evbelor.hmark.toc.binding.SearchBinding2;
import com.evbelor.hmark.toc.binding.AdjustTypeSelectPopupBindingImpl;
import com.evbelor.hmark.toc.binding.PrinterListFragmentBinding;
import com.evbelor.hmark.toc.binding.RecyclerRefreshItemBinding;
import com.evbelor.hmark.toc.binding.PreviewItemBindingImpl;
import com.evbelor.hmark.toc.binding.RefreshListBinding;
import com.evbelor.hmark.toc.binding.RefreshListBinding2;
import com.evbelor.hmark.toc.binding.ToolbarRefreshBinding2;
import com.evbelor.hmark.toc.binding.ViewerBindingImpl;
import com.evbelor.hmark.toc.intl.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in several places that must stay in step: a LAYOUT_ constant, a put into
 * layoutIdMap, a case in getDataBinder or bindExtraLayout, and a tag entry in InnerLayoutIdLookup.
 * A layout with no layoutIdMap entry makes getDataBinder return null. A layout with a map entry
 * but no case falls through both switches and also yields null. A layout missing only from sKeys
 * makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as "not a layout of this mapper". No constant may therefore be 0 or
     * negative, since the check that guards the switch would reject it.
     */
    private static final int LAYOUT_ABOUTACTIVITY = 1;

    /**
     * Values must stay unique. Duplicate case labels would not compile. A duplicate value used in
     * layoutIdMap would send two layouts to one case, whose exact tag comparison would then throw
     * IllegalArgumentException for the second layout.
     */
    private static final int LAYOUT_ADJUSTTYPESELECTPOPUP = 2;

    /**
     * Local number 3. layoutIdMap maps R.layout.color_select_item to it, and its case accepts only
     * the tag layout/color_select_item_0 before building a ColorItemBinding.
     */
    private static final int LAYOUT_COLORSELECTITEM = 3;

    /**
     * Values 4 to 8 cover the five consumables_ layouts. Each value is used once as a layoutIdMap
     * value and once as a case label in the first switch of getDataBinder.
     */
    private static final int LAYOUT_CONSUMABLESDETAILACTIVITY = 4;

    private static final int LAYOUT_CONSUMABLESDETAILIMAGEFRAGMENT = 5;

    private static final int LAYOUT_CONSUMABLESHEADERITEM = 6;

    private static final int LAYOUT_CONSUMABLESITEM = 7;

    private static final int LAYOUT_CONSUMABLESLISTACTIVITY = 8;

    /**
     * Values 9 to 19 belong to the eleven edit_attr_ layouts. All of them are below 101, so the
     * first switch in getDataBinder handles them and bindExtraLayout never sees them.
     */
    private static final int LAYOUT_EDITATTRCODEBARFRAGMENT = 9;

    private static final int LAYOUT_EDITATTRCODEFRAGMENT = 10;

    private static final int LAYOUT_EDITATTRCODEQRFRAGMENT = 11;

    private static final int LAYOUT_EDITATTRDATEFORMATFRAGMENT = 12;

    private static final int LAYOUT_EDITATTRDATEFORMATITEM = 13;

    private static final int LAYOUT_EDITATTRDATEFRAGMENT = 14;

    private static final int LAYOUT_EDITATTRFONTITEM = 15;

    private static final int LAYOUT_EDITATTRLINEFRAGMENT = 16;

    private static final int LAYOUT_EDITATTRTEXTFONTFRAGMENT = 17;

    private static final int LAYOUT_EDITATTRTEXTFRAGMENT = 18;

    private static final int LAYOUT_EDITATTRTEXTSTYLEFRAGMENT = 19;

    /**
     * Numbers 20 and 21 take two activity layouts. Their cases construct EditorActivityBinding2
     * and EditorActivityBinding3, so the two bindings stay distinct even though their names are
     * close.
     */
    private static final int LAYOUT_EDITHORIZONTALACTIVITY = 20;

    private static final int LAYOUT_EDITLABELACTIVITY = 21;

    /**
     * Values 22 to 32 are the eleven edit_ope_ layouts: six for bubble and five for stick. Both
     * groups interleave with the stick/bubble order in the switch exactly as numbered here.
     */
    private static final int LAYOUT_EDITOPEBUBBLECATEGORYITEM = 22;

    private static final int LAYOUT_EDITOPEBUBBLEDATAFRAGMENT = 23;

    private static final int LAYOUT_EDITOPEBUBBLEDATAITEM = 24;

    private static final int LAYOUT_EDITOPEBUBBLEFRAGMENT = 25;

    private static final int LAYOUT_EDITOPEBUBBLERECENTLYFRAGMENT = 26;

    private static final int LAYOUT_EDITOPEBUBBLERECENTLYITEM = 27;

    private static final int LAYOUT_EDITOPESTICKCATEGORYITEM = 28;

    private static final int LAYOUT_EDITOPESTICKDATAFRAGMENT = 29;

    private static final int LAYOUT_EDITOPESTICKDATAITEM = 30;

    private static final int LAYOUT_EDITOPESTICKFRAGMENT = 31;

    private static final int LAYOUT_EDITOPESTICKRECENTLYFRAGMENT = 32;

    /**
     * Number 33 is the last edit_ layout. Its case builds an EditorV2ActivityBinding, distinct
     * from the two editor bindings used for 20 and 21.
     */
    private static final int LAYOUT_EDITVERTICALACTIVITY = 33;

    private static final int LAYOUT_ERRORACTIVITY = 34;

    /**
     * Values 35 to 40 cover six feedback_ layouts. Number 36 builds a ToolbarRefreshBinding2,
     * while number 46 further down builds a FeedbackHistoryActivityBinding. Neither choice can be
     * inferred from the constant name, so read the case before relying on a binding type.
     */
    private static final int LAYOUT_FEEDBACKDETAILACTIVITY = 35;

    private static final int LAYOUT_FEEDBACKHISTORYACTIVITY = 36;

    private static final int LAYOUT_FEEDBACKHISTORYITEM = 37;

    private static final int LAYOUT_FEEDBACKIMAGEADDITEM = 38;

    private static final int LAYOUT_FEEDBACKIMAGECONTENTITEM = 39;

    private static final int LAYOUT_FEEDBACKMAINACTIVITY = 40;

    /**
     * Values 41 to 43 cover the font_manage_ layouts. 41 maps to a ToolbarRefreshRecyclerBinding,
     * 42 to a DividerHeaderBinding and 43 to a FontItemBindingImpl.
     */
    private static final int LAYOUT_FONTMANAGEACTIVITY = 41;

    private static final int LAYOUT_FONTMANAGEHEADERITEM = 42;

    private static final int LAYOUT_FONTMANAGEITEM = 43;

    private static final int LAYOUT_FORGETPWDACTIVITY = 44;

    private static final int LAYOUT_GRAFFITIACTIVITY = 45;

    private static final int LAYOUT_HELPACTIVITY = 46;

    private static final int LAYOUT_HISTORYACTIVITY = 47;

    /**
     * Values 47 to 50 are the four history_ layouts. Example: R.layout.history_fragment resolves
     * to 50, and the tag layout/history_fragment_0 then yields a HistoryMainBinding.
     */
    private static final int LAYOUT_HISTORYCONTENTFRAGMENT = 48;

    private static final int LAYOUT_HISTORYCONTENTITEM = 49;

    private static final int LAYOUT_HISTORYFRAGMENT = 50;

    private static final int LAYOUT_HOMEFRAGMENT = 51;

    private static final int LAYOUT_IMAGECROPACTIVITY = 52;

    private static final int LAYOUT_INPUTCONTENTPOPUP = 53;

    /**
     * Values 54 to 65 are the twelve label_ layouts. Number 56 keeps the spelling comsumables, and
     * its map key and tag string use that same spelling, so all three must change together if it
     * is ever renamed.
     */
    private static final int LAYOUT_LABELATTRINPUTACTIVITY = 54;

    private static final int LAYOUT_LABELATTRSETPOPUP = 55;

    private static final int LAYOUT_LABELSETFROMCOMSUMABLESDIALOG = 56;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESCATEGORYITEM = 57;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESDATAFRAGMENT = 58;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESDATAITEM = 59;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESDATAMYFRAGMENT = 60;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYFRAGMENT = 61;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYITEM = 62;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESLISTFRAGMENT = 63;

    private static final int LAYOUT_LABELSETFROMCONSUMABLESSEARCHFRAGMENT = 64;

    private static final int LAYOUT_LABELWIDTHSETPOPUP = 65;

    /**
     * Values 66 to 70 cover the log and login layouts. Each builds a different binding class:
     * RecyclerPageBinding, NameItemBinding, ShareWebBinding, ReLoginBindingImpl and
     * OperationDialogBindingImpl, in that order.
     */
    private static final int LAYOUT_LOGFILEACTIVITY = 66;

    private static final int LAYOUT_LOGFILEITEM = 67;

    private static final int LAYOUT_LOGPREVIEWACTIVITY = 68;

    private static final int LAYOUT_LOGININVALIDATEACTIVITY = 69;

    private static final int LAYOUT_LOGINNEEDACTIVITY = 70;

    /**
     * Number 71 is the main activity layout. Its case returns a BottomNavBinding when the root
     * view carries the tag layout/main_activity_0.
     */
    private static final int LAYOUT_MAINACTIVITY = 71;

    private static final int LAYOUT_MINEFRAGMENT = 72;

    private static final int LAYOUT_MODIFYNICKNAMEACTIVITY = 73;

    private static final int LAYOUT_MODIFYPHONEACTIVITY = 74;

    private static final int LAYOUT_MODIFYSIGNATUREACTIVITY = 75;

    private static final int LAYOUT_MODIFYUSERINFOACTIVITY = 76;

    /**
     * Values 77 to 81 cover the paper type popup and the print_preview_ layouts. 81 is the only
     * one of these whose binding class carries the layout's own name,
     * PrintPreviewOpeLabelPopupBindingImpl.
     */
    private static final int LAYOUT_PAPERTYPESELECTPOPUP = 77;

    private static final int LAYOUT_PRINTPREVIEWACTIVITY = 78;

    private static final int LAYOUT_PRINTPREVIEWITEM = 79;

    private static final int LAYOUT_PRINTPREVIEWOPECONTINUOUSPOPUP = 80;

    private static final int LAYOUT_PRINTPREVIEWOPELABELPOPUP = 81;

    /**
     * Values 82 to 84 cover the printer_ layouts. 82 builds a PreviewItemBindingImpl2 and 84 a
     * DeviceInfoFragmentBinding, so the binding names do not follow the layout names here either.
     */
    private static final int LAYOUT_PRINTEREXCEPTIONITEM = 82;

    private static final int LAYOUT_PRINTEREXCEPTIONPOPUP = 83;

    private static final int LAYOUT_PRINTERMANAGEACTIVITY = 84;

    private static final int LAYOUT_PWDLOGINACTIVITY = 85;

    private static final int LAYOUT_REGISTERACTIVITY = 86;

    private static final int LAYOUT_SCANCODEACTIVITY = 87;

    private static final int LAYOUT_SEARCHPRINTERACTIVITY = 88;

    private static final int LAYOUT_SEARCHPRINTERITEM = 89;

    /**
     * Values 90 to 94 include series, settings, splash and language layouts. They are still below
     * 101, so they are dispatched by the first switch in getDataBinder.
     */
    private static final int LAYOUT_SERIESSELECTACTIVITY = 90;

    private static final int LAYOUT_SERIESSELECTITEM = 91;

    private static final int LAYOUT_SETTINGSACTIVITY = 92;

    private static final int LAYOUT_SPLASHACTIVITY = 93;

    private static final int LAYOUT_SWITCHLANGUAGEACTIVITY = 94;

    /**
     * Values 95 to 102 are the eight template_fun_ layouts. The group straddles the split: 95 to
     * 100 live in getDataBinder's switch, while 101 and 102 live in bindExtraLayout.
     */
    private static final int LAYOUT_TEMPLATEFUNCATEGORYITEM = 95;

    private static final int LAYOUT_TEMPLATEFUNDATAITEM = 96;

    private static final int LAYOUT_TEMPLATEFUNMAINACTIVITY = 97;

    private static final int LAYOUT_TEMPLATEFUNSEARCHACTIVITY = 98;

    /**
     * Number 99. Its case returns a RefreshPageBinding for the tag
     * layout/template_fun_search_content_fragment_0.
     */
    private static final int LAYOUT_TEMPLATEFUNSEARCHCONTENTFRAGMENT = 99;

    private static final int LAYOUT_TEMPLATEFUNSEARCHDATAITEM = 100;

    /**
     * Number 101 is the first value the getDataBinder switch has no case for. Any value from here
     * upward must have its case in bindExtraLayout instead.
     */
    private static final int LAYOUT_TEMPLATEFUNSEARCHHISTORYFRAGMENT = 101;

    private static final int LAYOUT_TEMPLATEFUNSEARCHHISTORYITEM = 102;

    /**
     * Values 103 and 104 are the type_select_ layouts. Both are handled in bindExtraLayout, which
     * returns a TypeItemBinding and a TypeSelectBinding respectively.
     */
    private static final int LAYOUT_TYPESELECTITEM = 103;

    private static final int LAYOUT_TYPESELECTPOPUP = 104;

    private static final int LAYOUT_UPDATEFIRMWAREACTIVITY = 105;

    /**
     * Number 106 is the highest local number. It equals the initial capacity passed to layoutIdMap
     * and to sKeys. The next layout added would take 107 and needs a case in bindExtraLayout.
     */
    private static final int LAYOUT_WEBACTIVITY = 106;

    /**
     * Keyed by R.layout ids from com.evbelor.hmark.toc.intl.R, with local numbers as values. An
     * initial capacity of 106 matches the number of puts below. Looking up any id that was not put
     * here returns 0.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(106);

    static {
        // The static block runs once, at class initialisation, so the map is full before any
        // getDataBinder call reads it. Example: R.layout.about_activity is stored with value 1, so
        // get(R.layout.about_activity) later returns 1 and the first case of the switch handles
        // it.
        layoutIdMap.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
        layoutIdMap.put(R.layout.adjust_type_select_pop_up, LAYOUT_ADJUSTTYPESELECTPOPUP);
        layoutIdMap.put(R.layout.color_select_item, LAYOUT_COLORSELECTITEM);
        layoutIdMap.put(R.layout.consumables_detail_activity, LAYOUT_CONSUMABLESDETAILACTIVITY);
        layoutIdMap.put(R.layout.consumables_detail_image_fragment, LAYOUT_CONSUMABLESDETAILIMAGEFRAGMENT);
        layoutIdMap.put(R.layout.consumables_header_item, LAYOUT_CONSUMABLESHEADERITEM);
        layoutIdMap.put(R.layout.consumables_item, LAYOUT_CONSUMABLESITEM);
        layoutIdMap.put(R.layout.consumables_list_activity, LAYOUT_CONSUMABLESLISTACTIVITY);
        // R.layout.edit_attr_code_bar_fragment maps to 9. getDataBinder then accepts only the tag
        // layout/edit_attr_code_bar_fragment_0 for it and builds a TextPositionBinding.
        layoutIdMap.put(R.layout.edit_attr_code_bar_fragment, LAYOUT_EDITATTRCODEBARFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_code_fragment, LAYOUT_EDITATTRCODEFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_code_qr_fragment, LAYOUT_EDITATTRCODEQRFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_date_format_fragment, LAYOUT_EDITATTRDATEFORMATFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_date_format_item, LAYOUT_EDITATTRDATEFORMATITEM);
        layoutIdMap.put(R.layout.edit_attr_date_fragment, LAYOUT_EDITATTRDATEFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_font_item, LAYOUT_EDITATTRFONTITEM);
        layoutIdMap.put(R.layout.edit_attr_line_fragment, LAYOUT_EDITATTRLINEFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_text_font_fragment, LAYOUT_EDITATTRTEXTFONTFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_text_fragment, LAYOUT_EDITATTRTEXTFRAGMENT);
        layoutIdMap.put(R.layout.edit_attr_text_style_fragment, LAYOUT_EDITATTRTEXTSTYLEFRAGMENT);
        // R.layout.edit_horizontal_activity maps to 20. A view inflated from it with tag
        // layout/edit_horizontal_activity_0 becomes an EditorActivityBinding2.
        layoutIdMap.put(R.layout.edit_horizontal_activity, LAYOUT_EDITHORIZONTALACTIVITY);
        layoutIdMap.put(R.layout.edit_label_activity, LAYOUT_EDITLABELACTIVITY);
        // The edit_ope_ puts run from 22 to 32. A key missing from this run would make
        // getDataBinder return null for that layout, even though its case still exists.
        layoutIdMap.put(R.layout.edit_ope_bubble_category_item, LAYOUT_EDITOPEBUBBLECATEGORYITEM);
        layoutIdMap.put(R.layout.edit_ope_bubble_data_fragment, LAYOUT_EDITOPEBUBBLEDATAFRAGMENT);
        layoutIdMap.put(R.layout.edit_ope_bubble_data_item, LAYOUT_EDITOPEBUBBLEDATAITEM);
        layoutIdMap.put(R.layout.edit_ope_bubble_fragment, LAYOUT_EDITOPEBUBBLEFRAGMENT);
        layoutIdMap.put(R.layout.edit_ope_bubble_recently_fragment, LAYOUT_EDITOPEBUBBLERECENTLYFRAGMENT);
        layoutIdMap.put(R.layout.edit_ope_bubble_recently_item, LAYOUT_EDITOPEBUBBLERECENTLYITEM);
        layoutIdMap.put(R.layout.edit_ope_stick_category_item, LAYOUT_EDITOPESTICKCATEGORYITEM);
        layoutIdMap.put(R.layout.edit_ope_stick_data_fragment, LAYOUT_EDITOPESTICKDATAFRAGMENT);
        layoutIdMap.put(R.layout.edit_ope_stick_data_item, LAYOUT_EDITOPESTICKDATAITEM);
        layoutIdMap.put(R.layout.edit_ope_stick_fragment, LAYOUT_EDITOPESTICKFRAGMENT);
        layoutIdMap.put(R.layout.edit_ope_stick_recently_fragment, LAYOUT_EDITOPESTICKRECENTLYFRAGMENT);
        layoutIdMap.put(R.layout.edit_vertical_activity, LAYOUT_EDITVERTICALACTIVITY);
        // R.layout.error_activity maps to 34, whose case builds a PrintResultBinding once the tag
        // layout/error_activity_0 matches.
        layoutIdMap.put(R.layout.error_activity, LAYOUT_ERRORACTIVITY);
        layoutIdMap.put(R.layout.feedback_detail_activity, LAYOUT_FEEDBACKDETAILACTIVITY);
        layoutIdMap.put(R.layout.feedback_history_activity, LAYOUT_FEEDBACKHISTORYACTIVITY);
        layoutIdMap.put(R.layout.feedback_history_item, LAYOUT_FEEDBACKHISTORYITEM);
        layoutIdMap.put(R.layout.feedback_image_add_item, LAYOUT_FEEDBACKIMAGEADDITEM);
        layoutIdMap.put(R.layout.feedback_image_content_item, LAYOUT_FEEDBACKIMAGECONTENTITEM);
        layoutIdMap.put(R.layout.feedback_main_activity, LAYOUT_FEEDBACKMAINACTIVITY);
        layoutIdMap.put(R.layout.font_manage_activity, LAYOUT_FONTMANAGEACTIVITY);
        layoutIdMap.put(R.layout.font_manage_header_item, LAYOUT_FONTMANAGEHEADERITEM);
        layoutIdMap.put(R.layout.font_manage_item, LAYOUT_FONTMANAGEITEM);
        layoutIdMap.put(R.layout.forget_pwd_activity, LAYOUT_FORGETPWDACTIVITY);
        layoutIdMap.put(R.layout.graffiti_activity, LAYOUT_GRAFFITIACTIVITY);
        layoutIdMap.put(R.layout.help_activity, LAYOUT_HELPACTIVITY);
        layoutIdMap.put(R.layout.history_activity, LAYOUT_HISTORYACTIVITY);
        layoutIdMap.put(R.layout.history_content_fragment, LAYOUT_HISTORYCONTENTFRAGMENT);
        layoutIdMap.put(R.layout.history_content_item, LAYOUT_HISTORYCONTENTITEM);
        layoutIdMap.put(R.layout.history_fragment, LAYOUT_HISTORYFRAGMENT);
        // R.layout.home_fragment maps to 51. Trace: get gives 51, the tag must equal
        // layout/home_fragment_0, and the result is a new HomeBinding over the view.
        layoutIdMap.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        layoutIdMap.put(R.layout.image_crop_activity, LAYOUT_IMAGECROPACTIVITY);
        layoutIdMap.put(R.layout.input_content_popup, LAYOUT_INPUTCONTENTPOPUP);
        layoutIdMap.put(R.layout.label_attr_input_activity, LAYOUT_LABELATTRINPUTACTIVITY);
        layoutIdMap.put(R.layout.label_attr_set_popup, LAYOUT_LABELATTRSETPOPUP);
        // This key uses the spelling comsumables, matching the R.layout field name. The other
        // consumables keys that follow use consumables. The value 56 ties this key to the case
        // that builds a ViewerBindingImpl.
        layoutIdMap.put(R.layout.label_set_from_comsumables_dialog, LAYOUT_LABELSETFROMCOMSUMABLESDIALOG);
        layoutIdMap.put(R.layout.label_set_from_consumables_category_item, LAYOUT_LABELSETFROMCONSUMABLESCATEGORYITEM);
        layoutIdMap.put(R.layout.label_set_from_consumables_data_fragment, LAYOUT_LABELSETFROMCONSUMABLESDATAFRAGMENT);
        layoutIdMap.put(R.layout.label_set_from_consumables_data_item, LAYOUT_LABELSETFROMCONSUMABLESDATAITEM);
        layoutIdMap.put(R.layout.label_set_from_consumables_data_my_fragment, LAYOUT_LABELSETFROMCONSUMABLESDATAMYFRAGMENT);
        layoutIdMap.put(R.layout.label_set_from_consumables_data_recently_fragment, LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYFRAGMENT);
        layoutIdMap.put(R.layout.label_set_from_consumables_data_recently_item, LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYITEM);
        layoutIdMap.put(R.layout.label_set_from_consumables_list_fragment, LAYOUT_LABELSETFROMCONSUMABLESLISTFRAGMENT);
        layoutIdMap.put(R.layout.label_set_from_consumables_search_fragment, LAYOUT_LABELSETFROMCONSUMABLESSEARCHFRAGMENT);
        layoutIdMap.put(R.layout.label_width_set_popup, LAYOUT_LABELWIDTHSETPOPUP);
        // R.layout.log_file_activity maps to 66, whose case builds a RecyclerPageBinding. The
        // log_file_item key below maps to 67 and builds a NameItemBinding.
        layoutIdMap.put(R.layout.log_file_activity, LAYOUT_LOGFILEACTIVITY);
        layoutIdMap.put(R.layout.log_file_item, LAYOUT_LOGFILEITEM);
        layoutIdMap.put(R.layout.log_preview_activity, LAYOUT_LOGPREVIEWACTIVITY);
        layoutIdMap.put(R.layout.login_invalidate_activity, LAYOUT_LOGININVALIDATEACTIVITY);
        layoutIdMap.put(R.layout.login_need_activity, LAYOUT_LOGINNEEDACTIVITY);
        // R.layout.main_activity maps to 71. A mismatched tag on that layout's root throws "The
        // tag for main_activity is invalid. Received: " followed by the actual tag.
        layoutIdMap.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        layoutIdMap.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
        layoutIdMap.put(R.layout.modify_nick_name_activity, LAYOUT_MODIFYNICKNAMEACTIVITY);
        layoutIdMap.put(R.layout.modify_phone_activity, LAYOUT_MODIFYPHONEACTIVITY);
        layoutIdMap.put(R.layout.modify_signature_activity, LAYOUT_MODIFYSIGNATUREACTIVITY);
        layoutIdMap.put(R.layout.modify_user_info_activity, LAYOUT_MODIFYUSERINFOACTIVITY);
        // R.layout.paper_type_select_pop_up maps to 77, whose case returns a HeaderBinding.
        layoutIdMap.put(R.layout.paper_type_select_pop_up, LAYOUT_PAPERTYPESELECTPOPUP);
        layoutIdMap.put(R.layout.print_preview_activity, LAYOUT_PRINTPREVIEWACTIVITY);
        layoutIdMap.put(R.layout.print_preview_item, LAYOUT_PRINTPREVIEWITEM);
        layoutIdMap.put(R.layout.print_preview_ope_continuous_popup, LAYOUT_PRINTPREVIEWOPECONTINUOUSPOPUP);
        layoutIdMap.put(R.layout.print_preview_ope_label_popup, LAYOUT_PRINTPREVIEWOPELABELPOPUP);
        // R.layout.printer_exception_item maps to 82 and R.layout.printer_exception_popup to 83.
        // They produce PreviewItemBindingImpl2 and PrinterExceptionContentBinding respectively.
        layoutIdMap.put(R.layout.printer_exception_item, LAYOUT_PRINTEREXCEPTIONITEM);
        layoutIdMap.put(R.layout.printer_exception_popup, LAYOUT_PRINTEREXCEPTIONPOPUP);
        layoutIdMap.put(R.layout.printer_manage_activity, LAYOUT_PRINTERMANAGEACTIVITY);
        layoutIdMap.put(R.layout.pwd_login_activity, LAYOUT_PWDLOGINACTIVITY);
        layoutIdMap.put(R.layout.register_activity, LAYOUT_REGISTERACTIVITY);
        layoutIdMap.put(R.layout.scan_code_activity, LAYOUT_SCANCODEACTIVITY);
        layoutIdMap.put(R.layout.search_printer_activity, LAYOUT_SEARCHPRINTERACTIVITY);
        layoutIdMap.put(R.layout.search_printer_item, LAYOUT_SEARCHPRINTERITEM);
        layoutIdMap.put(R.layout.series_select_activity, LAYOUT_SERIESSELECTACTIVITY);
        layoutIdMap.put(R.layout.series_select_item, LAYOUT_SERIESSELECTITEM);
        layoutIdMap.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
        layoutIdMap.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        layoutIdMap.put(R.layout.switch_language_activity, LAYOUT_SWITCHLANGUAGEACTIVITY);
        // The template_fun_ puts span 95 to 102. The first six reach the switch in getDataBinder,
        // and the last two are handled by bindExtraLayout.
        layoutIdMap.put(R.layout.template_fun_category_item, LAYOUT_TEMPLATEFUNCATEGORYITEM);
        layoutIdMap.put(R.layout.template_fun_data_item, LAYOUT_TEMPLATEFUNDATAITEM);
        layoutIdMap.put(R.layout.template_fun_main_activity, LAYOUT_TEMPLATEFUNMAINACTIVITY);
        layoutIdMap.put(R.layout.template_fun_search_activity, LAYOUT_TEMPLATEFUNSEARCHACTIVITY);
        layoutIdMap.put(R.layout.template_fun_search_content_fragment, LAYOUT_TEMPLATEFUNSEARCHCONTENTFRAGMENT);
        layoutIdMap.put(R.layout.template_fun_search_data_item, LAYOUT_TEMPLATEFUNSEARCHDATAITEM);
        // From this put on, values are 101 to 106. The first switch has no case for them, so
        // getDataBinder falls through to bindExtraLayout. Example:
        // R.layout.template_fun_search_history_fragment gives 101 and yields a LabelListBinding.
        layoutIdMap.put(R.layout.template_fun_search_history_fragment, LAYOUT_TEMPLATEFUNSEARCHHISTORYFRAGMENT);
        layoutIdMap.put(R.layout.template_fun_search_history_item, LAYOUT_TEMPLATEFUNSEARCHHISTORYITEM);
        layoutIdMap.put(R.layout.type_select_item, LAYOUT_TYPESELECTITEM);
        layoutIdMap.put(R.layout.type_select_pop_up, LAYOUT_TYPESELECTPOPUP);
        layoutIdMap.put(R.layout.update_firmware_activity, LAYOUT_UPDATEFIRMWAREACTIVITY);
        // R.layout.web_activity maps to 106, the highest local number and the last case in
        // bindExtraLayout, which builds a WebViewBindingImpl.
        layoutIdMap.put(R.layout.web_activity, LAYOUT_WEBACTIVITY);
    }

    /**
     * Resolves a binding for a single-root layout in three steps: translate layoutId through
     * layoutIdMap, read the root view's tag, then dispatch on the local number. It returns null
     * when layoutId is unknown. It throws RuntimeException when the view has no tag, and
     * IllegalArgumentException when the tag differs from the one expected. Example:
     * R.layout.settings_activity gives 92, the tag layout/settings_activity_0 matches, and a new
     * SettingsBinding2 is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId that was never put yields 0, which the following check treats as a layout
        // this mapper does not know.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // The tag is read only inside this branch. An unknown layout therefore returns null even
        // when its view has no tag, instead of hitting the RuntimeException below.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported apart from a wrong one: RuntimeException here, before any
            // case runs, and IllegalArgumentException from the cases for a tag that is present but
            // does not match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case either returns a new binding or throws. Control therefore leaves this
            // switch only for local numbers without a case here, which are 101 to 106, and those
            // go on to bindExtraLayout.
            switch(localizedLayoutId) {
                // Local number 1, from R.layout.about_activity. The comparison calls equals on the
                // string literal, so a tag of a non-String type simply fails to match and reaches
                // the throw, rather than failing with a cast.
                case  LAYOUT_ABOUTACTIVITY: {
                    if ("layout/about_activity_0".equals(tag)) {
                        return new AboutBinding(bindingComponent, view);
                    }
                    // The message names the expected layout and appends the tag received. For
                    // instance, a root tagged layout/home_fragment_0 arriving here gives "The tag
                    // for about_activity is invalid. Received: layout/home_fragment_0".
                    throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
                }
                // Local number 2. Only the exact tag layout/adjust_type_select_pop_up_0 produces
                // an AdjustTypeSelectPopupBindingImpl. Any other non-null tag throws.
                case  LAYOUT_ADJUSTTYPESELECTPOPUP: {
                    if ("layout/adjust_type_select_pop_up_0".equals(tag)) {
                        return new AdjustTypeSelectPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for adjust_type_select_pop_up is invalid. Received: " + tag);
                }
                case  LAYOUT_COLORSELECTITEM: {
                    if ("layout/color_select_item_0".equals(tag)) {
                        return new ColorItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for color_select_item is invalid. Received: " + tag);
                }
                // Local number 4, from R.layout.consumables_detail_activity, builds a
                // ProductDetailBindingImpl. The binding class is chosen here by number, not by
                // matching names.
                case  LAYOUT_CONSUMABLESDETAILACTIVITY: {
                    if ("layout/consumables_detail_activity_0".equals(tag)) {
                        return new ProductDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for consumables_detail_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_CONSUMABLESDETAILIMAGEFRAGMENT: {
                    if ("layout/consumables_detail_image_fragment_0".equals(tag)) {
                        return new ImagePreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for consumables_detail_image_fragment is invalid. Received: " + tag);
                }
                // Local number 6 builds a HeaderBinding2. Number 77 further down builds the
                // separate HeaderBinding, so the two must not be swapped when editing cases.
                case  LAYOUT_CONSUMABLESHEADERITEM: {
                    if ("layout/consumables_header_item_0".equals(tag)) {
                        return new HeaderBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for consumables_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONSUMABLESITEM: {
                    if ("layout/consumables_item_0".equals(tag)) {
                        return new ConsumablesItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for consumables_item is invalid. Received: " + tag);
                }
                // Local number 8, from R.layout.consumables_list_activity, yields a
                // PrinterListFragmentBinding when the tag is layout/consumables_list_activity_0.
                case  LAYOUT_CONSUMABLESLISTACTIVITY: {
                    if ("layout/consumables_list_activity_0".equals(tag)) {
                        return new PrinterListFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for consumables_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRCODEBARFRAGMENT: {
                    if ("layout/edit_attr_code_bar_fragment_0".equals(tag)) {
                        return new TextPositionBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_code_bar_fragment is invalid. Received: " + tag);
                }
                // Local numbers 10 and 11 are neighbours but build different bindings: QrBinding
                // for edit_attr_code_fragment and ContentQrBinding for edit_attr_code_qr_fragment.
                case  LAYOUT_EDITATTRCODEFRAGMENT: {
                    if ("layout/edit_attr_code_fragment_0".equals(tag)) {
                        return new QrBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_code_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRCODEQRFRAGMENT: {
                    if ("layout/edit_attr_code_qr_fragment_0".equals(tag)) {
                        return new ContentQrBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_code_qr_fragment is invalid. Received: " + tag);
                }
                // Local number 12 builds a ScanListBinding, and number 13 below builds a
                // DateItemBinding. Both are selected only after their exact _0 tag is confirmed.
                case  LAYOUT_EDITATTRDATEFORMATFRAGMENT: {
                    if ("layout/edit_attr_date_format_fragment_0".equals(tag)) {
                        return new ScanListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_date_format_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRDATEFORMATITEM: {
                    if ("layout/edit_attr_date_format_item_0".equals(tag)) {
                        return new DateItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_date_format_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRDATEFRAGMENT: {
                    if ("layout/edit_attr_date_fragment_0".equals(tag)) {
                        return new MoreStyleItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_date_fragment is invalid. Received: " + tag);
                }
                // Local number 15, from R.layout.edit_attr_font_item, produces a FontCardBinding.
                // A tag from the font_manage_item layout would not match here and throws.
                case  LAYOUT_EDITATTRFONTITEM: {
                    if ("layout/edit_attr_font_item_0".equals(tag)) {
                        return new FontCardBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_font_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRLINEFRAGMENT: {
                    if ("layout/edit_attr_line_fragment_0".equals(tag)) {
                        return new LineStyleSettingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_line_fragment is invalid. Received: " + tag);
                }
                // Local numbers 17, 18 and 19 give TextSizeBindingImpl, TextStyleBindingImpl and
                // TextStyleBindingImpl2. The last two differ only by suffix, so check the number
                // before editing.
                case  LAYOUT_EDITATTRTEXTFONTFRAGMENT: {
                    if ("layout/edit_attr_text_font_fragment_0".equals(tag)) {
                        return new TextSizeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_text_font_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRTEXTFRAGMENT: {
                    if ("layout/edit_attr_text_fragment_0".equals(tag)) {
                        return new TextStyleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_text_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITATTRTEXTSTYLEFRAGMENT: {
                    if ("layout/edit_attr_text_style_fragment_0".equals(tag)) {
                        return new TextStyleBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_attr_text_style_fragment is invalid. Received: " + tag);
                }
                // Local number 20 returns an EditorActivityBinding2, and number 21 below returns
                // an EditorActivityBinding3. No EditorActivityBinding without a suffix is used.
                case  LAYOUT_EDITHORIZONTALACTIVITY: {
                    if ("layout/edit_horizontal_activity_0".equals(tag)) {
                        return new EditorActivityBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_horizontal_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITLABELACTIVITY: {
                    if ("layout/edit_label_activity_0".equals(tag)) {
                        return new EditorActivityBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_label_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPEBUBBLECATEGORYITEM: {
                    if ("layout/edit_ope_bubble_category_item_0".equals(tag)) {
                        return new BubbleCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_category_item is invalid. Received: " + tag);
                }
                // Local number 23 builds a RecyclerRefreshItemBinding for the bubble data
                // fragment. The stick data fragment at 29 uses RefreshListBinding2 instead.
                case  LAYOUT_EDITOPEBUBBLEDATAFRAGMENT: {
                    if ("layout/edit_ope_bubble_data_fragment_0".equals(tag)) {
                        return new RecyclerRefreshItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPEBUBBLEDATAITEM: {
                    if ("layout/edit_ope_bubble_data_item_0".equals(tag)) {
                        return new PreviewItemBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_data_item is invalid. Received: " + tag);
                }
                // Local number 25 returns a CategoryListBinding, while the matching stick layout
                // at 31 returns a CategoryBindingImpl.
                case  LAYOUT_EDITOPEBUBBLEFRAGMENT: {
                    if ("layout/edit_ope_bubble_fragment_0".equals(tag)) {
                        return new CategoryListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPEBUBBLERECENTLYFRAGMENT: {
                    if ("layout/edit_ope_bubble_recently_fragment_0".equals(tag)) {
                        return new RefreshListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_recently_fragment is invalid. Received: " + tag);
                }
                // Local number 27 builds PreviewItemBinding. The sibling data item at 24 builds
                // PreviewItemBinding4, and the stick data item at 30 builds
                // PreviewItemBindingImpl.
                case  LAYOUT_EDITOPEBUBBLERECENTLYITEM: {
                    if ("layout/edit_ope_bubble_recently_item_0".equals(tag)) {
                        return new PreviewItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_bubble_recently_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPESTICKCATEGORYITEM: {
                    if ("layout/edit_ope_stick_category_item_0".equals(tag)) {
                        return new StickCategoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_stick_category_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPESTICKDATAFRAGMENT: {
                    if ("layout/edit_ope_stick_data_fragment_0".equals(tag)) {
                        return new RefreshListBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_stick_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPESTICKDATAITEM: {
                    if ("layout/edit_ope_stick_data_item_0".equals(tag)) {
                        return new PreviewItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_stick_data_item is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITOPESTICKFRAGMENT: {
                    if ("layout/edit_ope_stick_fragment_0".equals(tag)) {
                        return new CategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_stick_fragment is invalid. Received: " + tag);
                }
                // Local number 32, the stick recently fragment, builds a ListBindingImpl. The
                // bubble recently fragment at 26 builds a RefreshListBinding.
                case  LAYOUT_EDITOPESTICKRECENTLYFRAGMENT: {
                    if ("layout/edit_ope_stick_recently_fragment_0".equals(tag)) {
                        return new ListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_ope_stick_recently_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_EDITVERTICALACTIVITY: {
                    if ("layout/edit_vertical_activity_0".equals(tag)) {
                        return new EditorV2ActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for edit_vertical_activity is invalid. Received: " + tag);
                }
                // Local number 34 returns a PrintResultBinding for the error_activity layout when
                // its root is tagged layout/error_activity_0.
                case  LAYOUT_ERRORACTIVITY: {
                    if ("layout/error_activity_0".equals(tag)) {
                        return new PrintResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for error_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKDETAILACTIVITY: {
                    if ("layout/feedback_detail_activity_0".equals(tag)) {
                        return new DetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_detail_activity is invalid. Received: " + tag);
                }
                // Local number 36 returns a ToolbarRefreshBinding2. For the history item at 37,
                // the case returns a RecordItemBinding.
                case  LAYOUT_FEEDBACKHISTORYACTIVITY: {
                    if ("layout/feedback_history_activity_0".equals(tag)) {
                        return new ToolbarRefreshBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_history_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKHISTORYITEM: {
                    if ("layout/feedback_history_item_0".equals(tag)) {
                        return new RecordItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_history_item is invalid. Received: " + tag);
                }
                // Local numbers 38 and 39 split feedback images: ImageItemBinding for the add item
                // and DeleteImageItemBinding for the content item.
                case  LAYOUT_FEEDBACKIMAGEADDITEM: {
                    if ("layout/feedback_image_add_item_0".equals(tag)) {
                        return new ImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_image_add_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKIMAGECONTENTITEM: {
                    if ("layout/feedback_image_content_item_0".equals(tag)) {
                        return new DeleteImageItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_image_content_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FEEDBACKMAINACTIVITY: {
                    if ("layout/feedback_main_activity_0".equals(tag)) {
                        return new FeedbackMainBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feedback_main_activity is invalid. Received: " + tag);
                }
                // Local number 41 builds a ToolbarRefreshRecyclerBinding for the font manage
                // screen. Its header at 42 builds a DividerHeaderBinding.
                case  LAYOUT_FONTMANAGEACTIVITY: {
                    if ("layout/font_manage_activity_0".equals(tag)) {
                        return new ToolbarRefreshRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for font_manage_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_FONTMANAGEHEADERITEM: {
                    if ("layout/font_manage_header_item_0".equals(tag)) {
                        return new DividerHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for font_manage_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FONTMANAGEITEM: {
                    if ("layout/font_manage_item_0".equals(tag)) {
                        return new FontItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for font_manage_item is invalid. Received: " + tag);
                }
                // Local number 44, from R.layout.forget_pwd_activity, yields a
                // ForgetPasswordBindingImpl. Number 45 below yields a SketchpadBinding.
                case  LAYOUT_FORGETPWDACTIVITY: {
                    if ("layout/forget_pwd_activity_0".equals(tag)) {
                        return new ForgetPasswordBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for forget_pwd_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_GRAFFITIACTIVITY: {
                    if ("layout/graffiti_activity_0".equals(tag)) {
                        return new SketchpadBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for graffiti_activity is invalid. Received: " + tag);
                }
                // Local number 46, from R.layout.help_activity, returns a
                // FeedbackHistoryActivityBinding. That class is chosen only by this number, not by
                // the feedback_history_activity layout at 36.
                case  LAYOUT_HELPACTIVITY: {
                    if ("layout/help_activity_0".equals(tag)) {
                        return new FeedbackHistoryActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for help_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYACTIVITY: {
                    if ("layout/history_activity_0".equals(tag)) {
                        return new FrameLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for history_activity is invalid. Received: " + tag);
                }
                // Local number 48 returns a HistoryBinding, and number 49 returns a
                // PhotoItemBinding. Both depend on their exact _0 tag.
                case  LAYOUT_HISTORYCONTENTFRAGMENT: {
                    if ("layout/history_content_fragment_0".equals(tag)) {
                        return new HistoryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for history_content_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYCONTENTITEM: {
                    if ("layout/history_content_item_0".equals(tag)) {
                        return new PhotoItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for history_content_item is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYFRAGMENT: {
                    if ("layout/history_fragment_0".equals(tag)) {
                        return new HistoryMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for history_fragment is invalid. Received: " + tag);
                }
                // Local number 51 returns HomeBinding. Number 97 further down returns the separate
                // HomeBinding2.
                case  LAYOUT_HOMEFRAGMENT: {
                    if ("layout/home_fragment_0".equals(tag)) {
                        return new HomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_IMAGECROPACTIVITY: {
                    if ("layout/image_crop_activity_0".equals(tag)) {
                        return new ImageCropRatioBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for image_crop_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_INPUTCONTENTPOPUP: {
                    if ("layout/input_content_popup_0".equals(tag)) {
                        return new ContentEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for input_content_popup is invalid. Received: " + tag);
                }
                // Local number 54 builds a PaperSizeBinding, and number 55 below builds a
                // SizeInputPopupBinding. A root tagged for one of them throws in the other's case.
                case  LAYOUT_LABELATTRINPUTACTIVITY: {
                    if ("layout/label_attr_input_activity_0".equals(tag)) {
                        return new PaperSizeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_attr_input_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELATTRSETPOPUP: {
                    if ("layout/label_attr_set_popup_0".equals(tag)) {
                        return new SizeInputPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_attr_set_popup is invalid. Received: " + tag);
                }
                // Local number 56 compares against the tag spelled
                // layout/label_set_from_comsumables_dialog_0 and builds a ViewerBindingImpl. A tag
                // spelled with consumables would throw here.
                case  LAYOUT_LABELSETFROMCOMSUMABLESDIALOG: {
                    if ("layout/label_set_from_comsumables_dialog_0".equals(tag)) {
                        return new ViewerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_comsumables_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESCATEGORYITEM: {
                    if ("layout/label_set_from_consumables_category_item_0".equals(tag)) {
                        return new ConsumablesItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_category_item is invalid. Received: " + tag);
                }
                // Local numbers 58, 60 and 61 are three list fragments with three classes:
                // RefreshListBinding4, RefreshRecyclerBinding and RefreshListBinding5.
                case  LAYOUT_LABELSETFROMCONSUMABLESDATAFRAGMENT: {
                    if ("layout/label_set_from_consumables_data_fragment_0".equals(tag)) {
                        return new RefreshListBinding4(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_data_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESDATAITEM: {
                    if ("layout/label_set_from_consumables_data_item_0".equals(tag)) {
                        return new ImageItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_data_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESDATAMYFRAGMENT: {
                    if ("layout/label_set_from_consumables_data_my_fragment_0".equals(tag)) {
                        return new RefreshRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_data_my_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYFRAGMENT: {
                    if ("layout/label_set_from_consumables_data_recently_fragment_0".equals(tag)) {
                        return new RefreshListBinding5(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_data_recently_fragment is invalid. Received: " + tag);
                }
                // Local number 62 returns a ThumbItemBinding, and the list fragment at 63 below
                // returns a FrameListBinding.
                case  LAYOUT_LABELSETFROMCONSUMABLESDATARECENTLYITEM: {
                    if ("layout/label_set_from_consumables_data_recently_item_0".equals(tag)) {
                        return new ThumbItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_data_recently_item is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESLISTFRAGMENT: {
                    if ("layout/label_set_from_consumables_list_fragment_0".equals(tag)) {
                        return new FrameListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_list_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_LABELSETFROMCONSUMABLESSEARCHFRAGMENT: {
                    if ("layout/label_set_from_consumables_search_fragment_0".equals(tag)) {
                        return new SearchRefreshBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_set_from_consumables_search_fragment is invalid. Received: " + tag);
                }
                // Local number 65 builds a LockWidthBinding for the label width popup when the tag
                // is layout/label_width_set_popup_0.
                case  LAYOUT_LABELWIDTHSETPOPUP: {
                    if ("layout/label_width_set_popup_0".equals(tag)) {
                        return new LockWidthBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for label_width_set_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGFILEACTIVITY: {
                    if ("layout/log_file_activity_0".equals(tag)) {
                        return new RecyclerPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for log_file_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGFILEITEM: {
                    if ("layout/log_file_item_0".equals(tag)) {
                        return new NameItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for log_file_item is invalid. Received: " + tag);
                }
                // Local number 68 returns a ShareWebBinding. The login pair at 69 and 70 returns
                // ReLoginBindingImpl and OperationDialogBindingImpl.
                case  LAYOUT_LOGPREVIEWACTIVITY: {
                    if ("layout/log_preview_activity_0".equals(tag)) {
                        return new ShareWebBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for log_preview_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGININVALIDATEACTIVITY: {
                    if ("layout/login_invalidate_activity_0".equals(tag)) {
                        return new ReLoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_invalidate_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGINNEEDACTIVITY: {
                    if ("layout/login_need_activity_0".equals(tag)) {
                        return new OperationDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for login_need_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINACTIVITY: {
                    if ("layout/main_activity_0".equals(tag)) {
                        return new BottomNavBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
                }
                // Local number 72, from R.layout.mine_fragment, returns a ProfileFragmentBinding.
                case  LAYOUT_MINEFRAGMENT: {
                    if ("layout/mine_fragment_0".equals(tag)) {
                        return new ProfileFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
                }
                // Local numbers 73 to 76 cover the modify_ layouts, in order:
                // ModifyNameBindingImpl, ToolbarTitleBinding, SignatureEditBinding and
                // UserInfoBinding.
                case  LAYOUT_MODIFYNICKNAMEACTIVITY: {
                    if ("layout/modify_nick_name_activity_0".equals(tag)) {
                        return new ModifyNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_nick_name_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYPHONEACTIVITY: {
                    if ("layout/modify_phone_activity_0".equals(tag)) {
                        return new ToolbarTitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_phone_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYSIGNATUREACTIVITY: {
                    if ("layout/modify_signature_activity_0".equals(tag)) {
                        return new SignatureEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_signature_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_MODIFYUSERINFOACTIVITY: {
                    if ("layout/modify_user_info_activity_0".equals(tag)) {
                        return new UserInfoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for modify_user_info_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PAPERTYPESELECTPOPUP: {
                    if ("layout/paper_type_select_pop_up_0".equals(tag)) {
                        return new HeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for paper_type_select_pop_up is invalid. Received: " + tag);
                }
                // Local number 78 returns a DeviceDetailBinding for the print preview activity.
                // Its list item at 79 returns a PreviewItemBinding2.
                case  LAYOUT_PRINTPREVIEWACTIVITY: {
                    if ("layout/print_preview_activity_0".equals(tag)) {
                        return new DeviceDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for print_preview_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PRINTPREVIEWITEM: {
                    if ("layout/print_preview_item_0".equals(tag)) {
                        return new PreviewItemBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for print_preview_item is invalid. Received: " + tag);
                }
                // Local number 80 builds a ContinuousPopupBinding. Number 81 builds
                // PrintPreviewOpeLabelPopupBindingImpl once layout/print_preview_ope_label_popup_0
                // matches.
                case  LAYOUT_PRINTPREVIEWOPECONTINUOUSPOPUP: {
                    if ("layout/print_preview_ope_continuous_popup_0".equals(tag)) {
                        return new ContinuousPopupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for print_preview_ope_continuous_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_PRINTPREVIEWOPELABELPOPUP: {
                    if ("layout/print_preview_ope_label_popup_0".equals(tag)) {
                        return new PrintPreviewOpeLabelPopupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for print_preview_ope_label_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_PRINTEREXCEPTIONITEM: {
                    if ("layout/printer_exception_item_0".equals(tag)) {
                        return new PreviewItemBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for printer_exception_item is invalid. Received: " + tag);
                }
                case  LAYOUT_PRINTEREXCEPTIONPOPUP: {
                    if ("layout/printer_exception_popup_0".equals(tag)) {
                        return new PrinterExceptionContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for printer_exception_popup is invalid. Received: " + tag);
                }
                // Local number 84 returns a DeviceInfoFragmentBinding. The login and register
                // layouts at 85 and 86 return LoginPwdBindingImpl and RegisterBinding.
                case  LAYOUT_PRINTERMANAGEACTIVITY: {
                    if ("layout/printer_manage_activity_0".equals(tag)) {
                        return new DeviceInfoFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for printer_manage_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_PWDLOGINACTIVITY: {
                    if ("layout/pwd_login_activity_0".equals(tag)) {
                        return new LoginPwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pwd_login_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTERACTIVITY: {
                    if ("layout/register_activity_0".equals(tag)) {
                        return new RegisterBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for register_activity is invalid. Received: " + tag);
                }
                // Local number 87 builds a QrScanBinding, and number 88 below builds a
                // SearchBinding2. The template search activity at 98 uses the separate
                // SearchBinding.
                case  LAYOUT_SCANCODEACTIVITY: {
                    if ("layout/scan_code_activity_0".equals(tag)) {
                        return new QrScanBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for scan_code_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHPRINTERACTIVITY: {
                    if ("layout/search_printer_activity_0".equals(tag)) {
                        return new SearchBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_printer_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCHPRINTERITEM: {
                    if ("layout/search_printer_item_0".equals(tag)) {
                        return new DeviceItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_printer_item is invalid. Received: " + tag);
                }
                // Local number 90 returns a ConnectBinding for the series select activity, and
                // number 91 returns a SeriesItemBinding for its item.
                case  LAYOUT_SERIESSELECTACTIVITY: {
                    if ("layout/series_select_activity_0".equals(tag)) {
                        return new ConnectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_select_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SERIESSELECTITEM: {
                    if ("layout/series_select_item_0".equals(tag)) {
                        return new SeriesItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for series_select_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SETTINGSACTIVITY: {
                    if ("layout/settings_activity_0".equals(tag)) {
                        return new SettingsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
                }
                // Local number 93 returns a SplashBindingImpl. Number 94 returns a
                // SwitchLanguageBindingImpl, with the same exact-tag rule.
                case  LAYOUT_SPLASHACTIVITY: {
                    if ("layout/splash_activity_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_SWITCHLANGUAGEACTIVITY: {
                    if ("layout/switch_language_activity_0".equals(tag)) {
                        return new SwitchLanguageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for switch_language_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEFUNCATEGORYITEM: {
                    if ("layout/template_fun_category_item_0".equals(tag)) {
                        return new TemplateFunCategoryItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_category_item is invalid. Received: " + tag);
                }
                // Local number 96 returns PreviewItemBinding3. It is the fourth distinct
                // PreviewItem binding chosen in this switch.
                case  LAYOUT_TEMPLATEFUNDATAITEM: {
                    if ("layout/template_fun_data_item_0".equals(tag)) {
                        return new PreviewItemBinding3(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_data_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEFUNMAINACTIVITY: {
                    if ("layout/template_fun_main_activity_0".equals(tag)) {
                        return new HomeBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_main_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEFUNSEARCHACTIVITY: {
                    if ("layout/template_fun_search_activity_0".equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_search_activity is invalid. Received: " + tag);
                }
                // Local number 99 returns a RefreshPageBinding. Number 100 below is the last case
                // of this switch and returns a FileItemBinding.
                case  LAYOUT_TEMPLATEFUNSEARCHCONTENTFRAGMENT: {
                    if ("layout/template_fun_search_content_fragment_0".equals(tag)) {
                        return new RefreshPageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_search_content_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEFUNSEARCHDATAITEM: {
                    if ("layout/template_fun_search_data_item_0".equals(tag)) {
                        return new FileItemBinding(bindingComponent, view);
                    }
                    // Beyond this throw the switch ends. Numbers 1 to 100 have all returned or
                    // thrown by now, so only 101 to 106 continue to bindExtraLayout.
                    throw new IllegalArgumentException("The tag for template_fun_search_data_item is invalid. Received: " + tag);
                }
            }
            // Layouts 101 and above are handled in a separate method
            return bindExtraLayout(bindingComponent, view, localizedLayoutId, tag);
        }
        // Reached only when layoutIdMap returned 0. Unknown layout ids therefore give null here
        // instead of an exception, and the view's tag is never read.
        return null;
    }

    /**
     * Second half of the dispatch, for local numbers 101 to 106. It takes the tag that
     * getDataBinder has already read and checked for null, so it does not read the view again.
     * Each case keeps the same contract: an exact tag match returns a new binding, and any other
     * tag throws IllegalArgumentException. Example: R.layout.type_select_pop_up gives 104, and the
     * tag layout/type_select_pop_up_0 yields a TypeSelectBinding.
     */
    private final ViewDataBinding bindExtraLayout(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
                // Local number 101 returns a LabelListBinding. Number 102 below returns a
                // TextItemBinding for the search history item.
                case  LAYOUT_TEMPLATEFUNSEARCHHISTORYFRAGMENT: {
                    if ("layout/template_fun_search_history_fragment_0".equals(tag)) {
                        return new LabelListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_search_history_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_TEMPLATEFUNSEARCHHISTORYITEM: {
                    if ("layout/template_fun_search_history_item_0".equals(tag)) {
                        return new TextItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for template_fun_search_history_item is invalid. Received: " + tag);
                }
                // Local number 103 returns a TypeItemBinding when the tag is
                // layout/type_select_item_0. Any other tag throws, with the message naming
                // type_select_item.
                case  LAYOUT_TYPESELECTITEM: {
                    if ("layout/type_select_item_0".equals(tag)) {
                        return new TypeItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for type_select_item is invalid. Received: " + tag);
                }
                case  LAYOUT_TYPESELECTPOPUP: {
                    if ("layout/type_select_pop_up_0".equals(tag)) {
                        return new TypeSelectBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for type_select_pop_up is invalid. Received: " + tag);
                }
                // Local number 105, from R.layout.update_firmware_activity, returns a
                // FrameContainerBinding.
                case  LAYOUT_UPDATEFIRMWAREACTIVITY: {
                    if ("layout/update_firmware_activity_0".equals(tag)) {
                        return new FrameContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for update_firmware_activity is invalid. Received: " + tag);
                }
                // Local number 106, the highest in use, returns a WebViewBindingImpl. A tag such
                // as layout/web_activity_1 would not equal the literal and throws.
                case  LAYOUT_WEBACTIVITY: {
                    if ("layout/web_activity_0".equals(tag)) {
                        return new WebViewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for web_activity is invalid. Received: " + tag);
                }
        }
        // Any local number without a case here yields null, and getDataBinder hands that value
        // straight back to its own caller.
        return null;
    }

    /**
     * Builds a new list on every call holding three new mapper instances, in this order: the
     * androidx base adapters mapper, the mapper in com.chad.library and the mapper in
     * com.evbelor.lib.mvvm. The initial capacity of 3 matches the three adds.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.evbelor.lib.mvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Inverse lookup, from a tag string to an R.layout id. A null tag and a tag missing from sKeys
     * both return 0, the same "not found" value layoutIdMap gives. Example:
     * "layout/splash_activity_0" returns R.layout.splash_activity, while
     * "layout/splash_activity_1" returns 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 at once, without touching InnerLayoutIdLookup and therefore without
        // running its static initialiser.
        if (tag == null) {
            return 0;
        }
        // The first read of sKeys loads InnerLayoutIdLookup and fills its map. Later calls only
        // perform the HashMap lookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, because unboxing a null Integer would throw
        // NullPointerException for an unknown tag.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Variant for layouts whose root is made of several views. It returns null for a null or empty
     * array and for a layout id absent from layoutIdMap. For a known id it reads the tag of the
     * first view only and throws RuntimeException when that tag is null. Apart from that throw, it
     * returns null for every input, so no binding is built through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check comes first so that reading views[0] below cannot throw
        // ArrayIndexOutOfBoundsException on an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // The same 0-means-unknown rule as the single-view method applies. An unknown id skips the
        // tag read and goes straight to the final null.
        if(localizedLayoutId > 0) {
            // Only the first view's tag is consulted, and the remaining elements of views are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached both for unknown layouts and for known ones whose first view has a tag. Both
        // cases return null.
        return null;
    }

    /**
     * Holder for the tag-to-id table. The JVM initialises a nested class only on first use, so the
     * map is built on the first getLayoutId call with a non-null tag, not when
     * DataBinderMapperImpl loads.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 106 entries, one per layout, keyed by the same "layout/<name>_0" strings that the
         * getDataBinder cases compare against. Each value is the R.layout id that layoutIdMap uses
         * as its key, so a tag can be turned into an id and then into a local number. Example:
         * "layout/web_activity_0" gives R.layout.web_activity, which gives 106.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(106);

        static {
            // Entries follow the same order as the layoutIdMap puts. Example:
            // "layout/about_activity_0" returns R.layout.about_activity, which layoutIdMap maps to
            // 1.
            sKeys.put("layout/about_activity_0", R.layout.about_activity);
            sKeys.put("layout/adjust_type_select_pop_up_0", R.layout.adjust_type_select_pop_up);
            sKeys.put("layout/color_select_item_0", R.layout.color_select_item);
            sKeys.put("layout/consumables_detail_activity_0", R.layout.consumables_detail_activity);
            sKeys.put("layout/consumables_detail_image_fragment_0", R.layout.consumables_detail_image_fragment);
            sKeys.put("layout/consumables_header_item_0", R.layout.consumables_header_item);
            sKeys.put("layout/consumables_item_0", R.layout.consumables_item);
            sKeys.put("layout/consumables_list_activity_0", R.layout.consumables_list_activity);
            sKeys.put("layout/edit_attr_code_bar_fragment_0", R.layout.edit_attr_code_bar_fragment);
            sKeys.put("layout/edit_attr_code_fragment_0", R.layout.edit_attr_code_fragment);
            sKeys.put("layout/edit_attr_code_qr_fragment_0", R.layout.edit_attr_code_qr_fragment);
            sKeys.put("layout/edit_attr_date_format_fragment_0", R.layout.edit_attr_date_format_fragment);
            sKeys.put("layout/edit_attr_date_format_item_0", R.layout.edit_attr_date_format_item);
            sKeys.put("layout/edit_attr_date_fragment_0", R.layout.edit_attr_date_fragment);
            sKeys.put("layout/edit_attr_font_item_0", R.layout.edit_attr_font_item);
            sKeys.put("layout/edit_attr_line_fragment_0", R.layout.edit_attr_line_fragment);
            sKeys.put("layout/edit_attr_text_font_fragment_0", R.layout.edit_attr_text_font_fragment);
            sKeys.put("layout/edit_attr_text_fragment_0", R.layout.edit_attr_text_fragment);
            sKeys.put("layout/edit_attr_text_style_fragment_0", R.layout.edit_attr_text_style_fragment);
            sKeys.put("layout/edit_horizontal_activity_0", R.layout.edit_horizontal_activity);
            // "layout/edit_label_activity_0" gives R.layout.edit_label_activity, which layoutIdMap
            // maps to 21, and that case builds an EditorActivityBinding3.
            sKeys.put("layout/edit_label_activity_0", R.layout.edit_label_activity);
            sKeys.put("layout/edit_ope_bubble_category_item_0", R.layout.edit_ope_bubble_category_item);
            sKeys.put("layout/edit_ope_bubble_data_fragment_0", R.layout.edit_ope_bubble_data_fragment);
            sKeys.put("layout/edit_ope_bubble_data_item_0", R.layout.edit_ope_bubble_data_item);
            sKeys.put("layout/edit_ope_bubble_fragment_0", R.layout.edit_ope_bubble_fragment);
            sKeys.put("layout/edit_ope_bubble_recently_fragment_0", R.layout.edit_ope_bubble_recently_fragment);
            sKeys.put("layout/edit_ope_bubble_recently_item_0", R.layout.edit_ope_bubble_recently_item);
            sKeys.put("layout/edit_ope_stick_category_item_0", R.layout.edit_ope_stick_category_item);
            sKeys.put("layout/edit_ope_stick_data_fragment_0", R.layout.edit_ope_stick_data_fragment);
            sKeys.put("layout/edit_ope_stick_data_item_0", R.layout.edit_ope_stick_data_item);
            sKeys.put("layout/edit_ope_stick_fragment_0", R.layout.edit_ope_stick_fragment);
            sKeys.put("layout/edit_ope_stick_recently_fragment_0", R.layout.edit_ope_stick_recently_fragment);
            sKeys.put("layout/edit_vertical_activity_0", R.layout.edit_vertical_activity);
            sKeys.put("layout/error_activity_0", R.layout.error_activity);
            sKeys.put("layout/feedback_detail_activity_0", R.layout.feedback_detail_activity);
            sKeys.put("layout/feedback_history_activity_0", R.layout.feedback_history_activity);
            sKeys.put("layout/feedback_history_item_0", R.layout.feedback_history_item);
            sKeys.put("layout/feedback_image_add_item_0", R.layout.feedback_image_add_item);
            sKeys.put("layout/feedback_image_content_item_0", R.layout.feedback_image_content_item);
            sKeys.put("layout/feedback_main_activity_0", R.layout.feedback_main_activity);
            sKeys.put("layout/font_manage_activity_0", R.layout.font_manage_activity);
            sKeys.put("layout/font_manage_header_item_0", R.layout.font_manage_header_item);
            sKeys.put("layout/font_manage_item_0", R.layout.font_manage_item);
            sKeys.put("layout/forget_pwd_activity_0", R.layout.forget_pwd_activity);
            sKeys.put("layout/graffiti_activity_0", R.layout.graffiti_activity);
            sKeys.put("layout/help_activity_0", R.layout.help_activity);
            sKeys.put("layout/history_activity_0", R.layout.history_activity);
            sKeys.put("layout/history_content_fragment_0", R.layout.history_content_fragment);
            sKeys.put("layout/history_content_item_0", R.layout.history_content_item);
            sKeys.put("layout/history_fragment_0", R.layout.history_fragment);
            sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
            sKeys.put("layout/image_crop_activity_0", R.layout.image_crop_activity);
            sKeys.put("layout/input_content_popup_0", R.layout.input_content_popup);
            sKeys.put("layout/label_attr_input_activity_0", R.layout.label_attr_input_activity);
            sKeys.put("layout/label_attr_set_popup_0", R.layout.label_attr_set_popup);
            // This key keeps the comsumables spelling of the tag compared in case 56. Looking up
            // "layout/label_set_from_consumables_dialog_0" instead returns 0.
            sKeys.put("layout/label_set_from_comsumables_dialog_0", R.layout.label_set_from_comsumables_dialog);
            sKeys.put("layout/label_set_from_consumables_category_item_0", R.layout.label_set_from_consumables_category_item);
            sKeys.put("layout/label_set_from_consumables_data_fragment_0", R.layout.label_set_from_consumables_data_fragment);
            sKeys.put("layout/label_set_from_consumables_data_item_0", R.layout.label_set_from_consumables_data_item);
            sKeys.put("layout/label_set_from_consumables_data_my_fragment_0", R.layout.label_set_from_consumables_data_my_fragment);
            sKeys.put("layout/label_set_from_consumables_data_recently_fragment_0", R.layout.label_set_from_consumables_data_recently_fragment);
            sKeys.put("layout/label_set_from_consumables_data_recently_item_0", R.layout.label_set_from_consumables_data_recently_item);
            sKeys.put("layout/label_set_from_consumables_list_fragment_0", R.layout.label_set_from_consumables_list_fragment);
            sKeys.put("layout/label_set_from_consumables_search_fragment_0", R.layout.label_set_from_consumables_search_fragment);
            sKeys.put("layout/label_width_set_popup_0", R.layout.label_width_set_popup);
            sKeys.put("layout/log_file_activity_0", R.layout.log_file_activity);
            sKeys.put("layout/log_file_item_0", R.layout.log_file_item);
            sKeys.put("layout/log_preview_activity_0", R.layout.log_preview_activity);
            sKeys.put("layout/login_invalidate_activity_0", R.layout.login_invalidate_activity);
            sKeys.put("layout/login_need_activity_0", R.layout.login_need_activity);
            // "layout/main_activity_0" gives R.layout.main_activity. Through layoutIdMap that id
            // becomes 71, the number whose case builds a BottomNavBinding.
            sKeys.put("layout/main_activity_0", R.layout.main_activity);
            sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
            sKeys.put("layout/modify_nick_name_activity_0", R.layout.modify_nick_name_activity);
            sKeys.put("layout/modify_phone_activity_0", R.layout.modify_phone_activity);
            sKeys.put("layout/modify_signature_activity_0", R.layout.modify_signature_activity);
            sKeys.put("layout/modify_user_info_activity_0", R.layout.modify_user_info_activity);
            sKeys.put("layout/paper_type_select_pop_up_0", R.layout.paper_type_select_pop_up);
            sKeys.put("layout/print_preview_activity_0", R.layout.print_preview_activity);
            sKeys.put("layout/print_preview_item_0", R.layout.print_preview_item);
            sKeys.put("layout/print_preview_ope_continuous_popup_0", R.layout.print_preview_ope_continuous_popup);
            sKeys.put("layout/print_preview_ope_label_popup_0", R.layout.print_preview_ope_label_popup);
            sKeys.put("layout/printer_exception_item_0", R.layout.printer_exception_item);
            sKeys.put("layout/printer_exception_popup_0", R.layout.printer_exception_popup);
            sKeys.put("layout/printer_manage_activity_0", R.layout.printer_manage_activity);
            sKeys.put("layout/pwd_login_activity_0", R.layout.pwd_login_activity);
            sKeys.put("layout/register_activity_0", R.layout.register_activity);
            sKeys.put("layout/scan_code_activity_0", R.layout.scan_code_activity);
            sKeys.put("layout/search_printer_activity_0", R.layout.search_printer_activity);
            sKeys.put("layout/search_printer_item_0", R.layout.search_printer_item);
            sKeys.put("layout/series_select_activity_0", R.layout.series_select_activity);
            sKeys.put("layout/series_select_item_0", R.layout.series_select_item);
            sKeys.put("layout/settings_activity_0", R.layout.settings_activity);
            sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
            sKeys.put("layout/switch_language_activity_0", R.layout.switch_language_activity);
            sKeys.put("layout/template_fun_category_item_0", R.layout.template_fun_category_item);
            sKeys.put("layout/template_fun_data_item_0", R.layout.template_fun_data_item);
            sKeys.put("layout/template_fun_main_activity_0", R.layout.template_fun_main_activity);
            sKeys.put("layout/template_fun_search_activity_0", R.layout.template_fun_search_activity);
            sKeys.put("layout/template_fun_search_content_fragment_0", R.layout.template_fun_search_content_fragment);
            sKeys.put("layout/template_fun_search_data_item_0", R.layout.template_fun_search_data_item);
            // Keys from here on belong to local numbers 101 to 106. getLayoutId treats them like
            // any other key, since the split at 101 exists only in the binding dispatch.
            sKeys.put("layout/template_fun_search_history_fragment_0", R.layout.template_fun_search_history_fragment);
            sKeys.put("layout/template_fun_search_history_item_0", R.layout.template_fun_search_history_item);
            sKeys.put("layout/type_select_item_0", R.layout.type_select_item);
            sKeys.put("layout/type_select_pop_up_0", R.layout.type_select_pop_up);
            sKeys.put("layout/update_firmware_activity_0", R.layout.update_firmware_activity);
            // The last key, "layout/web_activity_0", gives R.layout.web_activity. That closes the
            // 106 entries, matching the 106 puts into layoutIdMap.
            sKeys.put("layout/web_activity_0", R.layout.web_activity);
        }
    }
}
