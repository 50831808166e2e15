package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description 里程记录数据
 * @property [mileage] 里程数
 * @property [pageCount] 页数
 * @property [dataList] 列表
 */
public final class MileageRecordData {
    /**
     * Gson binds these fields by the keys "mileage", "page_count" and "list", not by their field
     * names.
     */
    @SerializedName("mileage")
    private float mileage;
    @SerializedName("page_count")
    private int pageCount;
    @SerializedName("list")
    private List<com.evbelor.hmark.toc.model.bean.MileageRecordItem> dataList;

}
