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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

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
