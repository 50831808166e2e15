package com.evbelor.hmark.toc.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;

import com.evbelor.complexeditor.element.base.api.Element;
import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.app.HistoryDirsKt;
import com.evbelor.hmark.toc.model.bean.EditorInfo;
import com.evbelor.hmark.toc.model.bean.TemplateLocalHistoryItem;
import com.evbelor.hmark.toc.model.bean.template.decode.TemplateDecode;
import com.evbelor.hmark.toc.model.bean.template.item.TemplateBarcode;
import com.evbelor.hmark.toc.model.bean.template.item.TemplateDateKtKt;
import com.evbelor.hmark.toc.model.bean.template.item.TemplateText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateProcessRepositoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TemplateProcessRepository repository = new TemplateProcessRepository();

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<? extends T> flow) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    private File preview() throws Exception {
        File file = new File(context.getCacheDir(), "preview-test.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    // J30 + J38: a saved label shows in the save history, opens with the same elements, and its folder can go
    @Test
    public void aSavedLabelIsListedReopensWithItsElementsAndIsDeleted() throws Exception {
        TextElement text = new TextElement(context);
        text.setText("Hello label");
        text.setTranslationX(40f);
        text.setTranslationY(20f);
        BarcodeElement barcode = new BarcodeElement(context);
        barcode.setContent("6901234567892");
        barcode.setSize(280, 180);
        EditorInfo info = new EditorInfo(600, 400, 50f, 30f, 50f, 30f, "M1", 2, 0, 0, 0, 0, null);

        first(repository.saveHistory(info, preview().getAbsolutePath(), Arrays.<Element>asList(text, barcode), null));

        List<TemplateLocalHistoryItem> items = first(TemplateHistoryLoaderKt.templateHistoryFlow(HistoryDirsKt.getSaveLabelDir()));
        assertEquals(1, items.size());
        TemplateLocalHistoryItem item = items.get(0);
        assertEquals(2, item.getEditorType());
        assertTrue(new File(item.getPreviewPath()).isFile());

        TemplateDecode decode = first(repository.analyse(item.getRootPath()));
        assertEquals(2, decode.getElementData().size());
        TemplateText savedText = (TemplateText) decode.getElementData().get(0).getData();
        assertEquals("Hello label", savedText.getContent());
        assertEquals("6901234567892", ((TemplateBarcode) decode.getElementData().get(1).getData()).getContent());
        // reopened in an editor of the same size (scale 1): the element stands where it was saved
        TextElement reopened = (TextElement) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> TemplateDateKtKt.toElementText(savedText, context, decode.getRootPath(), 1f, continuation));
        assertEquals("Hello label", reopened.getText());
        assertEquals(20f, reopened.getTranslationY(), 0.01f);

        // deleting takes the label's whole folder, as HistoryViewModel.deleteHistory does
        assertTrue(kotlin.io.FilesKt.deleteRecursively(new File(item.getRootPath())));
        assertTrue(first(TemplateHistoryLoaderKt.templateHistoryFlow(HistoryDirsKt.getSaveLabelDir())).isEmpty());
    }

    // a folder whose template.json does not decode is left out of the list, and opening it fails
    @Test
    public void aTemplateThatDoesNotDecodeIsSkippedAndFailsToOpen() throws Exception {
        File broken = new File(HistoryDirsKt.getSaveLabelDir(), "broken");
        broken.mkdirs();
        kotlin.io.FilesKt.writeText(new File(broken, "template.json"), "{ not json", kotlin.text.Charsets.UTF_8);

        assertTrue(first(TemplateHistoryLoaderKt.templateHistoryFlow(HistoryDirsKt.getSaveLabelDir())).isEmpty());
        try {
            first(repository.analyse(broken.getAbsolutePath()));
            fail("a broken template.json must not decode");
        } catch (com.google.gson.JsonSyntaxException expected) {
            // HistoryViewModel shows analyse_failed for it
        }
    }
}
