/*
 * Wraps one JSON page of ConsumablesItem values. getList returns Gson's list unchanged, so it is
 * null, not empty, when the response lacks the key.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of label consumables (Business Template/getSizeLong, getTemplateNew and
 * getUserTemplate); Gson fills the list from the JSON key "list".
 */
public final class LabelConsumablesData {

    @SerializedName("list")
    private List<ConsumablesItem> list;

    public final List<ConsumablesItem> getList() {
        return list;
    }

    @Override
    public String toString() {
        return "LabelConsumablesData(list=" + list + ')';
    }
}
