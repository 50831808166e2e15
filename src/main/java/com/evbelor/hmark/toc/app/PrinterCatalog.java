/*
 * Static catalogue that maps printer models to per-model print properties and groups models into
 * series that carry display names, icon ids and paper-study animation paths. The class initializer
 * builds an exclusion list and removes those models from each series. It then discards series left
 * empty and builds the per-model table; neither map is modified afterwards. Model-level getters
 * read modelSpecs directly, while series-level getters first resolve a model to its series key
 * with findSeriesKey. Getters handle a model with no spec in one of two ways: some throw, others
 * fall back to 0, an empty string, an empty list or null. Selecting a printer stores its series
 * and posts a title string to the app-wide message LiveData.
 */
package com.evbelor.hmark.toc.app;

import android.graphics.RectF;
import android.util.Size;

import androidx.lifecycle.MutableLiveData;

import com.evbelor.hmark.toc.config.MmkvStore;
import com.evbelor.hmark.toc.intl.R;
import com.evbelor.hmark.toc.model.entity.PrinterEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

public final class PrinterCatalog {
    /**
     * Single shared instance; the private constructor keeps callers from making more, and all
     * state lives in static fields.
     */
    public static final PrinterCatalog INSTANCE = new PrinterCatalog();

    private PrinterCatalog() {
    }

    /**
     * Series key to series attributes, in the order the six series are declared, holding only
     * series that keep at least one model after exclusion.
     */
    private static final Map<String, SeriesAttr> seriesMap;
    /**
     * Model name to print properties. It feeds the per-type model lists, the type tests and the
     * Bluetooth-name prefix search, so its iteration order matters for
     * getSeriesCodeByBluetoothName.
     */
    private static final Map<String, PrintProperties> modelSpecs;
    // Models listed here are left out of the series lists and of the per-type model lists.
    private static final List<String> supportedModels;

    /**
     * Persists the chosen series key and posts a title for it. The title is the model of the first
     * known printer in the app's printer list that belongs to this series, else the series' first
     * listed model. A null key does nothing. A key not in seriesMap makes requireNonNull throw
     * after the key has already been stored.
     */
    public final void applyPrinterTitle(String model) {
        if (model != null) {
            MmkvStore.setPrinterSeries(model);
            SeriesAttr seriesAttr = seriesMap.get(model);
            Objects.requireNonNull(seriesAttr);
            // Default title; first() cannot fail on an empty list here because empty series never
            // enter seriesMap.
            String title = CollectionsKt.first(seriesAttr.getContainModel());
            MutableLiveData liveData = App.Companion.getMessageLiveData();
            // Prefer the model of a known printer that belongs to the selected series.
            PrinterEntity matched = null;
            // First match wins, so when several printers belong to the same series, the order of
            // the app's printer list decides whose model becomes the title.
            for (Object item : App.Companion.getPrinterList()) {
                String printerModel = ((PrinterEntity) item).getPrinterModel();
                String series = null;
                // Resolves this printer's series the same way findSeriesKey does; a null or
                // unlisted model leaves series null, which never equals the non-null key.
                for (Map.Entry<String, SeriesAttr> entry : seriesMap.entrySet()) {
                    if (entry.getValue().getContainModel().contains(printerModel)) {
                        series = entry.getKey();
                        break;
                    }
                }
                if (Objects.equals(model, series)) {
                    matched = (PrinterEntity) item;
                    break;
                }
            }
            if (matched != null) {
                String matchedModel = matched.getPrinterModel();
                // A matched printer with a null model keeps the default title instead of posting
                // null.
                if (matchedModel != null) {
                    title = matchedModel;
                }
            }
            // postValue hands the value to the main thread, so observers see it asynchronously and
            // only the last value posted before delivery.
            liveData.postValue(title);
        }
    }

    /**
     * Answers whether a feature index applies to a model by its dimension value: index 1 needs
     * dimension 1, index 2 accepts dimension 2 or 3, and index 3 needs dimension 3. Any other
     * index yields false; for example, a model whose spec has dimension 3 passes for index 2 and 3
     * but not 1.
     */
    public final boolean isFeatureSupported(int index, String printerModel) {
        if (1 == index && isTypeOneModel(printerModel)) {
            return true;
        }

        if (2 == index) {
            // Rebuilt from modelSpecs on every call; only its keys are consulted below.
            Map<String, PrintProperties> typeTwoSpecs = new LinkedHashMap<>();
            for (Map.Entry<String, PrintProperties> element : modelSpecs.entrySet()) {
                if (element.getValue().getDimension() == 2) {
                    typeTwoSpecs.put(element.getKey(), element.getValue());
                }
            }
            if (typeTwoSpecs.containsKey(printerModel) || isTypeThreeModel(printerModel)) {
                return true;
            }
        }
        return 3 == index && isTypeThreeModel(printerModel);
    }

    /**
     * Tests the width against the range returned by getSupportHeightRange of the model's spec,
     * inclusive at both ends; an unknown model gives false. The float is widened to double before
     * the check, so 54.0f against 20.0..54.0 passes.
     */
    public final boolean isWidthValid(String printerModel, float width) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        ClosedFloatingPointRange<Double> supportHeightRange = null;
        if (printProperties != null) {
            supportHeightRange = printProperties.getSupportHeightRange();
        }
        if (supportHeightRange == null) {
            return false;
        }
        ClosedFloatingPointRange<Double> valueRange = supportHeightRange;
        return valueRange.contains((double) width);
    }

    /**
     * Mirrors isWidthValid but checks the height against getSupportWidthRange; false for a model
     * without a spec.
     */
    public final boolean isHeightValid(String printerModel, float height) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        ClosedFloatingPointRange<Double> supportWidthRange = null;
        if (printProperties != null) {
            supportWidthRange = printProperties.getSupportWidthRange();
        }
        if (supportWidthRange == null) {
            return false;
        }
        ClosedFloatingPointRange<Double> valueRange = supportWidthRange;
        return valueRange.contains((double) height);
    }

    /**
     * Returns the model's editor types minus an exclusion set; requireNonNull throws for a model
     * not in modelSpecs.
     */
    public final List<Integer> getAvailableTypes(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        List<Integer> supportedTypes = printProperties.getSupportEditorType();
        // The two compared strings differ, so the exclusion set is {3}. A spec listing types [1,
        // 3] therefore yields [1], while [1, 2] stays [1, 2].
        Collection qzTypes = kotlin.collections.CollectionsKt.toSet(
                !Objects.equals("release", "debug") ? CollectionsKt.listOf(3)
                        : (List) EmptyList.INSTANCE);
        List<Integer> list;
        if (qzTypes.isEmpty()) {
            list = CollectionsKt.toList(supportedTypes);
        } else {
            list = new ArrayList<>();
            // Keeps the spec's order and any duplicate entries, dropping only excluded values.
            for (Integer item : supportedTypes) {
                if (!qzTypes.contains(item)) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * Resolves the model to the first series listing it and applies that series as the current
     * title. A model in no series, including every excluded model, makes requireNonNull throw
     * before anything is stored.
     */
    public final void selectPrinter(String printerModel) {
        Iterator<Map.Entry<String, SeriesAttr>> iterator = seriesMap.entrySet().iterator();
        String seriesName = null;
        while (true) {
            boolean hasNext = iterator.hasNext();
            String str = seriesName;
            if (!hasNext) {
                break;
            }
            Map.Entry<String, SeriesAttr> next = iterator.next();
            // The loop stops at the first series that lists the model, in seriesMap order.
            if (next.getValue().getContainModel().contains(printerModel)) {
                str = next.getKey();
            }
            seriesName = str;
            if (seriesName != null) {
                break;
            }
        }
        Objects.requireNonNull(seriesName);
        applyPrinterTitle(seriesName);
    }

    /**
     * Throws for a model without a spec, because it goes through getAvailableTypes and sees the
     * filtered type list; hasTypeThree below shares both traits.
     */
    public final boolean hasTypeTwo(String printerModel) {
        return getAvailableTypes(printerModel).contains(2);
    }

    public final boolean hasTypeThree(String printerModel) {
        return getAvailableTypes(printerModel).contains(3);
    }

    /**
     * Unlike hasTypeTwo, reads the unfiltered editor types and returns false instead of throwing
     * when the model has no spec.
     */
    public final boolean hasTypeOne(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        List<Integer> supportedTypes = null;
        if (printProperties != null) {
            supportedTypes = printProperties.getSupportEditorType();
        }
        return supportedTypes != null && supportedTypes.contains(1);
    }

    /**
     * Flattens the models of every surviving series in series order; distinct keeps the first
     * occurrence, since one model can be listed under more than one series.
     */
    public final List<String> getAllSeriesModels() {
        Map<String, SeriesAttr> map = seriesMap;
        List list = new ArrayList();
        Iterator<Map.Entry<String, SeriesAttr>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(list, iterator.next().getValue().getContainModel());
        }
        return CollectionsKt.distinct(list);
    }

    /**
     * Returns the spec's paper-type list as is, or the shared empty list when the model is unknown
     * or the spec returns null.
     */
    public final List<Integer> getPaperTypes(String printerModel) {
        PrintProperties supportPaperType = modelSpecs.get(printerModel);
        List<Integer> paperTypes = null;
        if (supportPaperType != null) {
            paperTypes = supportPaperType.getSupportPaperType();
        }
        return paperTypes == null ? (List) EmptyList.INSTANCE : paperTypes;
    }

    /**
     * Reports the spec's getSupportRotate flag; false for an unknown model.
     */
    public final boolean hasAutoFeed(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return false;
        }
        return printProperties.getSupportRotate();
    }

    /**
     * Series keys in seriesMap order; map keys are already unique, so distinct only turns the set
     * into a list.
     */
    public final List<String> getAllSeriesNames() {
        Set<String> keySet = seriesMap.keySet();
        return CollectionsKt.distinct(keySet);
    }

    /**
     * Returns the spec's getUnSupportHeightTips value, or 0 when the model has no spec;
     * getMaxHeight below does the same with getUnSupportWidthTips.
     */
    public final int getMaxWidth(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0;
        }
        return printProperties.getUnSupportHeightTips();
    }

    public final int getMaxHeight(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0;
        }
        return printProperties.getUnSupportWidthTips();
    }

    /**
     * Same result as getAllSeriesModels: every model of the surviving series, first occurrence
     * kept.
     */
    public final List<String> getAllModels() {
        Map<String, SeriesAttr> map = seriesMap;
        List list = new ArrayList();
        Iterator<Map.Entry<String, SeriesAttr>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(list, iterator.next().getValue().getContainModel());
        }
        return CollectionsKt.distinct(list);
    }

    /**
     * Throws when the model has no spec; getPrinterType, getOffsets, getStartOffset and
     * getPaddingRect below share this precondition.
     */
    public final Size getLabelSize(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        return printProperties.getDefaultLabelSize();
    }

    public final int getPrinterType(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        return printProperties.getDimension();
    }

    /**
     * Returns getDpi of the spec, or 0 when the model has no spec.
     */
    public final int getMaxCopies(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0;
        }
        return printProperties.getDpi();
    }

    /**
     * Returns getFeedLengthInMM, or 0.0f for an unknown model.
     */
    public final float getGapWidth(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0.0f;
        }
        return printProperties.getFeedLengthInMM();
    }

    /**
     * Two-step lookup: model to series key, then key to attributes. A model outside every series
     * gives a null key, the map lookup then yields null, and the method returns null. The same
     * path serves getContinuousImagePath, getPreviewRes, getLabelHeight and getSeriesExtraRes; the
     * int ones fall back to 0.
     */
    public final String getLabelImagePath(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return null;
        }
        return seriesAttr.getGifInLabelPaperStudy();
    }

    public final String getContinuousImagePath(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return null;
        }
        return seriesAttr.getGifInContinuousPaperStudy();
    }

    /**
     * Lists models with dimension 2 that are not in the exclusion list, in modelSpecs order.
     * Unlike isFeatureSupported and the isType checks, excluded models are left out here; the
     * intermediate map only carries the filter result into the key list.
     */
    public final List<String> getTypeTwoModels() {
        Map<String, PrintProperties> map = modelSpecs;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, PrintProperties> element : map.entrySet()) {
            if (element.getValue().getDimension() == 2 && !supportedModels.contains(element.getKey())) {
                linkedHashMap.put(element.getKey(), element.getValue());
            }
        }
        Set<Map.Entry<String, PrintProperties>> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry<String, PrintProperties> item : entrySet) {
            arrayList.add(item.getKey());
        }
        return arrayList;
    }

    /**
     * Same filter as getTypeTwoModels, for dimension 3.
     */
    public final List<String> getTypeThreeModels() {
        Map<String, PrintProperties> map = modelSpecs;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, PrintProperties> element : map.entrySet()) {
            if (element.getValue().getDimension() == 3 && !supportedModels.contains(element.getKey())) {
                linkedHashMap.put(element.getKey(), element.getValue());
            }
        }
        Set<Map.Entry<String, PrintProperties>> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry<String, PrintProperties> item : entrySet) {
            arrayList.add(item.getKey());
        }
        return arrayList;
    }

    /**
     * Same filter as getTypeTwoModels, for dimension 1.
     */
    public final List<String> getTypeOneModels() {
        Map<String, PrintProperties> map = modelSpecs;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, PrintProperties> element : map.entrySet()) {
            if (element.getValue().getDimension() == 1 && !supportedModels.contains(element.getKey())) {
                linkedHashMap.put(element.getKey(), element.getValue());
            }
        }
        Set<Map.Entry<String, PrintProperties>> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(entrySet.size());
        for (Map.Entry<String, PrintProperties> item : entrySet) {
            arrayList.add(item.getKey());
        }
        return arrayList;
    }

    /**
     * Returns getMaxFeedLengthLineNum of the spec, 0 when unknown; getMaxSpeed below returns
     * getPackageNumber with the same fallback.
     */
    public final int getMinSpeed(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0;
        }
        return printProperties.getMaxFeedLengthLineNum();
    }

    public final int getMaxSpeed(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        if (printProperties == null) {
            return 0;
        }
        return printProperties.getPackageNumber();
    }

    public final int getPreviewRes(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return 0;
        }
        return seriesAttr.getIcIdInHome();
    }

    public final int getLabelHeight(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return 0;
        }
        return seriesAttr.getIcIdInManage();
    }

    /**
     * Finds the first modelSpecs key that the Bluetooth name starts with and returns that model's
     * series getIcIdInSearch value. Keys are tried in table order and the search stops at the
     * first match, even if a later key would resolve to a series. It returns 0 when no key matches
     * or when the matched model belongs to no surviving series, as excluded models do.
     */
    public final int getSeriesCodeByBluetoothName(String bluetoothName) {
        Set<String> keySet = modelSpecs.keySet();
        Iterator<String> iterator = keySet.iterator();
        while (true) {
            if (iterator.hasNext()) {
                String next = iterator.next();
                // The third argument makes the prefix test ignore case, so a name made of a key
                // followed by any suffix matches that key whatever its letter case.
                if (kotlin.text.StringsKt.startsWith(bluetoothName, next, true)) {
                    String model = next;
                    String str = model;
                    if (model != null) {
                        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(str));
                        if (seriesAttr == null) {
                            return 0;
                        }
                        return seriesAttr.getIcIdInSearch();
                    }
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * Takes a series key, not a model, and returns its getIcIdInSeriesSelect value, 0 for an
     * unknown key.
     */
    public final int getSeriesResId(String printerSeries) {
        SeriesAttr seriesAttr = seriesMap.get(printerSeries);
        if (seriesAttr == null) {
            return 0;
        }
        return seriesAttr.getIcIdInSeriesSelect();
    }

    public final int getSeriesExtraRes(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return 0;
        }
        return seriesAttr.getIcIdInTemplate();
    }

    public final PrintProperties.ProcessMode getOffsets(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        return printProperties.getProcessMode();
    }

    public final int getStartOffset(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        return printProperties.getSafeHeightInLabel();
    }

    public final RectF getPaddingRect(String printerModel) {
        PrintProperties printProperties = modelSpecs.get(printerModel);
        Objects.requireNonNull(printProperties);
        return printProperties.getSafeMarginInContinuous();
    }

    /**
     * Returns the key of the first series in seriesMap order whose model list contains the model.
     * It returns null when none does, including for null input and excluded models.
     */
    public final String findSeriesKey(String model) {
        String str = null;
        for (Map.Entry<String, SeriesAttr> next : seriesMap.entrySet()) {
            if (next.getValue().getContainModel().contains(model)) {
                str = next.getKey();
            }
            // Returning as soon as str is set gives first-match semantics.
            if (str != null) {
                return str;
            }
        }
        return str;
    }

    /**
     * Never returns null: an unknown model and a null display name both become an empty string.
     */
    public final String getPrinterDisplayName(String printerModel) {
        SeriesAttr seriesAttr = seriesMap.get(findSeriesKey(printerModel));
        if (seriesAttr == null) {
            return "";
        }
        String str = seriesAttr.getDisplayName();
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * Same as getPrinterDisplayName but keyed directly by series.
     */
    public final String getSeriesDisplayName(String printerSeries) {
        SeriesAttr seriesAttr = seriesMap.get(printerSeries);
        if (seriesAttr == null) {
            return "";
        }
        String str = seriesAttr.getDisplayName();
        if (str != null) {
            return str;
        }
        return "";
    }

    /**
     * Checks the full modelSpecs table for a dimension-3 entry with this key, ignoring the
     * exclusion list, so excluded models can still return true. Matching uses Objects.equals and
     * every table key is a literal string, so a null model returns false.
     */
    public final boolean isTypeThreeModel(String printerModel) {
        Map<String, PrintProperties> map = modelSpecs;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, PrintProperties> element : map.entrySet()) {
            if (element.getValue().getDimension() == 3) {
                linkedHashMap.put(element.getKey(), element.getValue());
            }
        }
        if (linkedHashMap.isEmpty()) return false;
        Set<Map.Entry<String, PrintProperties>> entrySet = linkedHashMap.entrySet();
        Iterator<Map.Entry<String, PrintProperties>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PrintProperties> next = iterator.next();
            if (Objects.equals(next.getKey(), printerModel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dimension-1 counterpart of isTypeThreeModel, likewise ignoring the exclusion list.
     */
    public final boolean isTypeOneModel(String printerModel) {
        Map<String, PrintProperties> map = modelSpecs;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry<String, PrintProperties> element : map.entrySet()) {
            if (element.getValue().getDimension() == 1) {
                linkedHashMap.put(element.getKey(), element.getValue());
            }
        }
        if (linkedHashMap.isEmpty()) return false;
        Set<Map.Entry<String, PrintProperties>> entrySet = linkedHashMap.entrySet();
        Iterator<Map.Entry<String, PrintProperties>> iterator = entrySet.iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, PrintProperties> next = iterator.next();
            if (Objects.equals(next.getKey(), printerModel)) {
                return true;
            }
        }
        return false;
    }

    static {
        // Builds the exclusion list first, because each series' model list below is filtered
        // against it before any series is built.
        List<String> baseModels;
        List<String> extraModels;
        // Both compared strings are equal, so this branch always runs and its else list is never
        // used; the exclusion list gets one base model here.
        if (Objects.equals("hprt", "hprt")) {
            baseModels = CollectionsKt.listOf("M11");
            List<String> regionModels;
            List<String> buildModels;
            // These strings differ, so the else branch supplies the region model; the nested
            // release comparisons are equal in both arms, so the build list always holds one
            // model.
            if (Objects.equals("intl", "cn")) {
                regionModels = CollectionsKt.listOf("Qutie");
                if (Objects.equals("release", "release")) {
                    buildModels = CollectionsKt.listOf("HPRT C122");
                } else {
                    buildModels = (List) EmptyList.INSTANCE;
                }
            } else {
                regionModels = CollectionsKt.listOf("HPRT Q2");
                if (Objects.equals("release", "release")) {
                    buildModels = CollectionsKt.listOf("HPRT C122");
                } else {
                    buildModels = (List) EmptyList.INSTANCE;
                }
            }
            // With both branches resolved, base plus extra gives three distinct models.
            extraModels = CollectionsKt.plus(regionModels, buildModels);
        } else {
            baseModels = CollectionsKt.listOf(new String[]{
                    "Qutie",
                    "HPRT Q2",
                    "HPRT H11",
                    "HPRT C122",
                    "HM-T260",
                    "HM-T360",
                    "HPRT M11"
            });
            extraModels = (List) EmptyList.INSTANCE;
        }
        // distinct removes repeats should the base and extra lists overlap.
        supportedModels = CollectionsKt.distinct(CollectionsKt.plus(baseModels, extraModels));

        Pair[] seriesPairs = new Pair[6];

        // Display names are read from string resources through the application context while the
        // class initializes. The context must therefore be available before PrinterCatalog is
        // first used, and the stored names keep the locale active at that moment.
        String h11Name = App.Companion.getCONTEXT().getString(R.string.printer_series_h11);
        List<String> h11Models = new ArrayList<>();
        // Each series keeps only its models that are not excluded; here one of the two models is
        // excluded, so one remains.
        for (String model : CollectionsKt.listOf(new String[]{"HPRT H11", "HPRT C122"})) {
            if (!supportedModels.contains(model)) {
                h11Models.add(model);
            }
        }
        // The integer arguments are stored as given and handed out by the SeriesAttr icon-id
        // getters; the two paths feed getLabelImagePath and getContinuousImagePath.
        seriesPairs[0] = new Pair<>("tag_h11", new SeriesAttr(h11Name, 2131231094, 2131231432, 2131231371, 2131231360,
                2131231385, "paper_study/h11_label.gif", "paper_study/h11_continuous.gif", h11Models));

        String q2Name = App.Companion.getCONTEXT().getString(R.string.printer_series_q2);
        List<String> q2Models = new ArrayList<>();
        // The one model of this series is in the exclusion list, so its list ends empty and the
        // series is removed below.
        for (String model : CollectionsKt.listOf("HPRT Q2")) {
            if (!supportedModels.contains(model)) {
                q2Models.add(model);
            }
        }
        seriesPairs[1] = new Pair<>("tag_q2", new SeriesAttr(q2Name, 2131231096, 2131231434, 2131231375, 2131231364,
                2131231387, "paper_study/q2_label.gif", "paper_study/q2_continuous.gif", q2Models));

        String qutieName = App.Companion.getCONTEXT().getString(R.string.printer_series_qutie);
        List<String> qutieModels = new ArrayList<>();
        // The second model here is also listed under the first series but is excluded, so neither
        // series keeps it and this one keeps only its first model.
        for (String model : CollectionsKt.listOf(new String[]{"Qutie", "HPRT C122"})) {
            if (!supportedModels.contains(model)) {
                qutieModels.add(model);
            }
        }
        // Uses the same paper-study paths as the previous series.
        seriesPairs[2] = new Pair<>("tag_qutie", new SeriesAttr(qutieName, 2131231097, 2131231435, 2131231377,
                2131231365, 2131231388, "paper_study/q2_label.gif", "paper_study/q2_continuous.gif", qutieModels));

        String m11Name = App.Companion.getCONTEXT().getString(R.string.printer_series_m11);
        List<String> m11Models = new ArrayList<>();
        // One of the two models is excluded, so one remains.
        for (String model : CollectionsKt.listOf(new String[]{"HPRT M11", "M11"})) {
            if (!supportedModels.contains(model)) {
                m11Models.add(model);
            }
        }
        seriesPairs[3] = new Pair<>("tag_m11", new SeriesAttr(m11Name, 2131231095, 2131231433, 2131231374, 2131231362,
                2131231386, "paper_study/m11_label.gif", "paper_study/m11_continuous.gif", m11Models));

        String t260Name = App.Companion.getCONTEXT().getString(R.string.printer_series_t260);
        List<String> t260Models = new ArrayList<>();
        for (String model : CollectionsKt.listOf("HM-T260")) {
            if (!supportedModels.contains(model)) {
                t260Models.add(model);
            }
        }
        seriesPairs[4] = new Pair<>("tag_t260", new SeriesAttr(t260Name, 2131231098, 2131231437, 2131231379,
                2131231366, 2131231389, "paper_study/t260_label.gif", "paper_study/t260_continuous.gif", t260Models));

        String t360Name = App.Companion.getCONTEXT().getString(R.string.printer_series_t360);
        List<String> t360Models = new ArrayList<>();
        for (String model : CollectionsKt.listOf("HM-T360")) {
            if (!supportedModels.contains(model)) {
                t360Models.add(model);
            }
        }
        // Uses the same paper-study paths as the previous series.
        seriesPairs[5] = new Pair<>("tag_t360", new SeriesAttr(t360Name, 2131231099, 2131231438, 2131231380,
                2131231367, 2131231390, "paper_study/t260_label.gif", "paper_study/t260_continuous.gif", t360Models));

        // mapOf with several pairs keeps insertion order, so series iterate in the order built
        // here.
        Map<String, SeriesAttr> allSeries = MapsKt.mapOf(seriesPairs);
        // Series without any remaining model are dropped.
        Map<String, SeriesAttr> visibleSeries = new LinkedHashMap<>();
        // Of the six series only the one at index 1 ends empty, so seriesMap holds five entries.
        for (Map.Entry<String, SeriesAttr> entry : allSeries.entrySet()) {
            if (!entry.getValue().getContainModel().isEmpty()) {
                visibleSeries.put(entry.getKey(), entry.getValue());
            }
        }
        seriesMap = visibleSeries;

        // One entry per model, including the excluded ones, so spec-based getters and the isType
        // checks still answer for them. Declaration order here is the order used by the per-type
        // lists and the Bluetooth prefix search.
        modelSpecs = MapsKt.mapOf(
                new Pair<>("HPRT H11", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 10.5f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_h11_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("HPRT C122", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 14.0f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_c122_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("Qutie", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 14.0f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_q2_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("HPRT Q2", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 14.0f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_q2_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("HPRT M11", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 14.0f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_m11_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("M11", new PrintProperties(203, 1, CollectionsKt.listOf(new Integer[]{1, 2}), CollectionsKt.listOf(new Integer[]{1, 0}), 720, 14.0f, 640, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_width_tips, RangesKt.rangeTo(1.0, 15.0), R.string.label_attr_height_m11_tips, false, new RectF(1.5f, 1.5f, 1.5f, 1.5f), 12, new PrintProperties.ProcessMode(1, 2), new Size(22, 12))),
                new Pair<>("HM-T260", new PrintProperties(300, 2, CollectionsKt.listOf(new Integer[]{1, 3}), CollectionsKt.listOf(new Integer[]{1, 0}), 51200, 11.3f, 960, RangesKt.rangeTo(20.0, 54.0), R.string.label_attr_width_ht260_tips, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_height_tips, true, new RectF(2.0f, 2.0f, 2.0f, 2.0f), 0, new PrintProperties.ProcessMode(1, 1), new Size(50, 30), 8192)),
                new Pair<>("HM-T360", new PrintProperties(300, 3, CollectionsKt.listOf(new Integer[]{1, 3}), CollectionsKt.listOf(new Integer[]{1, 0}), 51200, 11.3f, 960, RangesKt.rangeTo(30.0, 73.0), R.string.label_attr_width_ht360_tips, RangesKt.rangeTo(1.0, 2000.0), R.string.label_attr_height_tips, true, new RectF(3.5f, 3.5f, 3.5f, 3.5f), 0, new PrintProperties.ProcessMode(1, 1), new Size(50, 30), 8192)));
    }
}
