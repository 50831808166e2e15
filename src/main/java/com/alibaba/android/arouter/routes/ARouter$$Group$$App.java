/*
 * Fills ARouter's route map for every path whose first segment is "App". ARouter calls loadInto
 * the first time a path of this group is requested, reaching the class through the "App" entry in
 * ARouter$$Root$$app. Each line gives RouteTables.activity the path and the activity's fully
 * qualified name as text. A moved or renamed activity therefore needs its string changed here,
 * since the code never references the class itself. Lookup goes by path, so the order of the lines
 * has no effect.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.evbelor.hmark.toc.router.RouteTables;

import java.util.Map;

/**
 * The routes of group "App", written by hand in the form of ARouter's generated group tables: one
 * line per route, path and activity class name. A screen that is not in the build is left out
 * (see RouteTables.activity), so navigating to it reports a lost route.
 */
public class ARouter$$Group$$App implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        RouteTables.activity(atlas, "/App/About", "com.evbelor.hmark.toc.ui.about.AboutActivity");
        RouteTables.activity(atlas, "/App/ConsumablesList", "com.evbelor.hmark.toc.ui.consumables.list.ConsumablesListActivity");
        RouteTables.activity(atlas, "/App/EditorHorizontal", "com.evbelor.hmark.toc.ui.edit.EditHorizontalActivity");
        RouteTables.activity(atlas, "/App/EditorVertical", "com.evbelor.hmark.toc.ui.edit.EditVerticalActivity");
        RouteTables.activity(atlas, "/App/FeedbackMain", "com.evbelor.hmark.toc.ui.feedback.main.FeedbackMainActivity");
        RouteTables.activity(atlas, "/App/FirmwareUpdate", "com.evbelor.hmark.toc.ui.update.firmware.UpdateFirmwareActivity");
        RouteTables.activity(atlas, "/App/FontManage", "com.evbelor.hmark.toc.ui.font.FontManageActivity");
        RouteTables.activity(atlas, "/App/Graffiti", "com.evbelor.hmark.toc.ui.graffiti.GraffitiActivity");
        RouteTables.activity(atlas, "/App/Help", "com.evbelor.hmark.toc.ui.help.HelpActivity");
        RouteTables.activity(atlas, "/App/History", "com.evbelor.hmark.toc.ui.main.history.HistoryActivity");
        RouteTables.activity(atlas, "/App/ImageCrop", "com.evbelor.hmark.toc.ui.crop.ImageCropActivity");
        RouteTables.activity(atlas, "/App/LabelAttr", "com.evbelor.hmark.toc.ui.edit.LabelAttrInputActivity");
        RouteTables.activity(atlas, "/App/LabelEditor", "com.evbelor.hmark.toc.ui.edit.EditLabelActivity");
        RouteTables.activity(atlas, "/App/LogFile", "com.evbelor.hmark.toc.ui.log.list.LogFileActivity");
        RouteTables.activity(atlas, "/App/LogPreview", "com.evbelor.hmark.toc.ui.log.preview.LogPreviewActivity");
        RouteTables.activity(atlas, "/App/LoginInvalidate", "com.evbelor.hmark.toc.ui.login.invalid.LoginInvalidateActivity");
        RouteTables.activity(atlas, "/App/LoginNeed", "com.evbelor.hmark.toc.ui.login.need.LoginNeedActivity");
        RouteTables.activity(atlas, "/App/Main", "com.evbelor.hmark.toc.ui.main.MainActivity");
        RouteTables.activity(atlas, "/App/ModifyNickName", "com.evbelor.hmark.toc.ui.modify.name.ModifyNickNameActivity");
        RouteTables.activity(atlas, "/App/ModifySignature", "com.evbelor.hmark.toc.ui.modify.signature.ModifySignatureActivity");
        RouteTables.activity(atlas, "/App/ModifyUserInfo", "com.evbelor.hmark.toc.ui.modify.userinfo.ModifyUserInfoActivity");
        RouteTables.activity(atlas, "/App/PrintPreview", "com.evbelor.hmark.toc.ui.print.PrintPreviewActivity");
        RouteTables.activity(atlas, "/App/PrinterManage", "com.evbelor.hmark.toc.ui.manage.PrinterManageActivity");
        RouteTables.activity(atlas, "/App/SearchPrinter", "com.evbelor.hmark.toc.ui.search.SearchPrinterActivity");
        RouteTables.activity(atlas, "/App/SwitchLanguage", "com.evbelor.hmark.toc.ui.language.SwitchLanguageActivity");
        RouteTables.activity(atlas, "/App/TemplateMain", "com.evbelor.hmark.toc.ui.template.main.TemplateFunMainActivity");
        RouteTables.activity(atlas, "/App/TemplateSearch", "com.evbelor.hmark.toc.ui.template.search.TemplateFunSearchActivity");
        RouteTables.activity(atlas, "/App/AppUpdate", "com.evbelor.hmark.toc.ui.update.app.AppUpdateActivity");
        RouteTables.activity(atlas, "/App/ConsumablesDetail", "com.evbelor.hmark.toc.ui.consumables.detail.ConsumablesDetailActivity");
        RouteTables.activity(atlas, "/App/FeedbackDetail", "com.evbelor.hmark.toc.ui.feedback.detail.FeedbackDetailActivity");
        RouteTables.activity(atlas, "/App/FeedbackHistory", "com.evbelor.hmark.toc.ui.feedback.history.FeedbackHistoryActivity");
        RouteTables.activity(atlas, "/App/ScanCode", "com.evbelor.hmark.toc.ui.scan.ScanCodeActivity");
        RouteTables.activity(atlas, "/App/Settings", "com.evbelor.hmark.toc.ui.settings.SettingsActivity");
        // A new App screen adds one more line in this form, with its path starting "/App/" so it
        // lands in this group.
        RouteTables.activity(atlas, "/App/Web", "com.evbelor.hmark.toc.ui.web.WebActivity");
    }
}
