package com.evbelor.hmark.toc.ui.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.evbelor.complexeditor.BarEditor;
import com.evbelor.complexeditor.item.BarcodeElement;
import com.evbelor.complexeditor.item.DateElement;
import com.evbelor.complexeditor.item.LineElement;
import com.evbelor.complexeditor.item.QrCodeElement;
import com.evbelor.complexeditor.item.TextElement;
import com.evbelor.hmark.toc.model.bean.insert.InsertElementConvertersKt;
import com.evbelor.hmark.toc.model.bean.insert.LineInsertElement;
import com.evbelor.hmark.toc.model.bean.insert.QrCodeInsertElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.os.Looper;

import com.evbelor.hmark.toc.model.bean.insert.BarcodeInsertElement;
import com.evbelor.hmark.toc.model.bean.insert.DateInsertElement;
import com.evbelor.hmark.toc.model.bean.insert.IInsertElement;
import com.evbelor.hmark.toc.model.bean.insert.TextInsertElement;
import com.evbelor.hmark.toc.model.local.BubbleDao;
import com.evbelor.hmark.toc.model.local.ConsumablesDao;
import com.evbelor.hmark.toc.model.local.FontDao;
import com.evbelor.hmark.toc.model.local.StickDao;
import com.evbelor.hmark.toc.model.local.TemplateSearchHistoryDao;
import com.evbelor.hmark.toc.network.api.AtlasApi;
import com.evbelor.hmark.toc.network.api.BusinessApi;
import com.evbelor.hmark.toc.network.api.FileDownloadApi;
import com.evbelor.hmark.toc.repository.DownloadRepository;
import com.evbelor.hmark.toc.repository.ResourceRepository;
import com.evbelor.hmark.toc.repository.TemplateProcessRepository;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorElementsTest {

    private Context context;
    private BarEditor editor;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        editor = new BarEditor(context, null);
    }

    // the services behind the repositories; adding elements never calls them
    @SuppressWarnings("unchecked")
    private static <T> T unused(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            throw new UnsupportedOperationException(method.getName());
        });
    }

    private void layout() {
        editor.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        editor.layout(0, 0, editor.getMeasuredWidth(), editor.getMeasuredHeight());
    }

    // J21, J22, J23, J28: text, date, barcode, QR code and line elements land on the editor with their values
    @Test
    public void addedElementsStandOnTheEditorWithTheirValues() {
        TextElement text = new TextElement(context);
        text.setText("Hello label");
        DateElement date = new DateElement(context);
        date.setTimestamp(0L);
        date.setPattern("yyyy/MM/dd");
        BarcodeElement barcode = new BarcodeElement(context);
        barcode.setSize(280, 180);
        barcode.setContent("6901234567892");
        QrCodeElement qr = InsertElementConvertersKt.toElementQrCode(new QrCodeInsertElement("https://label.test/1"), context, 200f);
        LineElement line = InsertElementConvertersKt.toElementLine(new LineInsertElement(), context, 300);

        editor.addView(text);
        editor.addView(date);
        editor.addView(barcode);
        editor.addView(qr);
        editor.addView(line);
        layout();

        assertEquals(5, editor.getElements().size());
        assertEquals("Hello label", ((TextElement) editor.getElements().get(0)).getText());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date(0L)),
                ((DateElement) editor.getElements().get(1)).getText());
        assertEquals("6901234567892", ((BarcodeElement) editor.getElements().get(2)).getContent());
        assertEquals("https://label.test/1", ((QrCodeElement) editor.getElements().get(3)).getContent());
        assertEquals(200, qr.getElementWidth());
        assertEquals(300, line.getElementWidth());
        // the last element added is the selected one
        assertSame(line, editor.getSelectedElement());
        assertSame(line, editor.getSelectedLiveData().getValue());
    }

    // J21, J22, J23, J28 through the view model the attribute panels call
    @Test
    public void theViewModelPostsWhatThePanelsAdd() {
        EditViewModel viewModel = new EditViewModel(new DownloadRepository(unused(FileDownloadApi.class)),
                new ResourceRepository(unused(AtlasApi.class), unused(BusinessApi.class), unused(BubbleDao.class),
                        unused(StickDao.class), unused(FontDao.class), unused(ConsumablesDao.class),
                        unused(TemplateSearchHistoryDao.class)),
                new TemplateProcessRepository());
        List<IInsertElement> posted = new ArrayList<>();
        viewModel.getInsertElement().observeForever(posted::add);

        // one tap at a time, as on the panels
        viewModel.addText();
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.addDate();
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.addBarcode("6901234567892");
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.addQrcode("https://label.test/2");
        shadowOf(Looper.getMainLooper()).idle();
        viewModel.addLine();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, posted.size());
        assertTrue(posted.get(0) instanceof TextInsertElement);
        assertTrue(posted.get(1) instanceof DateInsertElement);
        assertEquals("6901234567892", ((BarcodeInsertElement) posted.get(2)).getContent());
        editor.addView(InsertElementConvertersKt.toElementQrCode((QrCodeInsertElement) posted.get(3), context, 180f));
        editor.addView(InsertElementConvertersKt.toElementLine((LineInsertElement) posted.get(4), context, 240));
        assertEquals("https://label.test/2", ((QrCodeElement) editor.getElements().get(0)).getContent());
        assertTrue(editor.getSelectedElement() instanceof LineElement);
    }

    // J29: select, move, deselect and delete
    @Test
    public void selectMoveAndDeleteAnElement() {
        TextElement first = new TextElement(context);
        QrCodeElement second = new QrCodeElement(context);
        editor.addView(first);
        editor.addView(second);
        layout();
        assertSame(second, editor.getSelectedElement());

        second.moveTo(40f, 25f);
        assertEquals(40f, second.getTranslationX(), 0f);
        assertEquals(25f, second.getTranslationY(), 0f);

        editor.clearSelection();
        assertNull(editor.getSelectedElement());
        assertFalse(second.isSelected());

        editor.addView(new LineElement(context));
        editor.removeView(editor.getSelectedElement());
        assertNull(editor.getSelectedLiveData().getValue());
        assertEquals(2, editor.getElements().size());
        assertTrue(editor.getElements().contains(first));
    }
}
