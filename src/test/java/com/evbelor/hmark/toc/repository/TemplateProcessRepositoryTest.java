/*
 * Writes a template folder whose template.json is not valid JSON, then checks both readers of
 * saved templates. The history flow leaves the folder out, and the repository's analyse flow fails
 * with Gson's JsonSyntaxException. first() lets Java read a flow by blocking the test thread until
 * the flow emits once.
 */
package com.evbelor.hmark.toc.repository;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.evbelor.hmark.toc.app.HistoryDirsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class TemplateProcessRepositoryTest {

    private final TemplateProcessRepository repository = new TemplateProcessRepository();

    @SuppressWarnings("unchecked")
    private static <T> T first(Flow<? extends T> flow) throws InterruptedException {
        // runBlocking runs the suspend lambda on the calling thread, and FlowKt.first collects
        // until one value arrives. An exception thrown inside the flow is rethrown here to the
        // caller.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    // a folder whose template.json does not decode is left out of the list, and opening it fails
    @Test
    public void aTemplateThatDoesNotDecodeIsSkippedAndFailsToOpen() throws Exception {
        // The folder goes under the same save-label directory that the history flow reads.
        File broken = new File(HistoryDirsKt.getSaveLabelDir(), "broken");
        broken.mkdirs();
        // Any text that is not JSON will do here; the test only needs Gson to reject it.
        kotlin.io.FilesKt.writeText(new File(broken, "template.json"), "{ not json", kotlin.text.Charsets.UTF_8);

        // An empty list means the broken folder was skipped. This also requires the directory to
        // hold no other readable template when the test starts.
        assertTrue(first(TemplateHistoryLoaderKt.templateHistoryFlow(HistoryDirsKt.getSaveLabelDir())).isEmpty());
        try {
            // analyse takes the folder's path. Reaching fail would mean the file decoded.
            first(repository.analyse(broken.getAbsolutePath()));
            fail("a broken template.json must not decode");
        } catch (com.google.gson.JsonSyntaxException expected) {
            // HistoryViewModel shows analyse_failed for it
        }
    }
}
