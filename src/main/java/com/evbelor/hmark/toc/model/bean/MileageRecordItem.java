/*
 * Receives one mileage record parsed by Gson, binding each private field to the JSON key in its
 * @SerializedName; it declares no methods.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 里程记录项
 */
public final class MileageRecordItem {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("sn_enc")
    private String snEnc;
    /**
     * Filled from the JSON key "type", so renaming the field keeps parsing intact but editing the
     * annotation does not.
     */
    @SerializedName("type")
    private String specCode;
    @SerializedName("printer_sn")
    private String printerSN;
    @SerializedName("inc_num")
    private int incNum;
    @SerializedName("status")
    private int status;
    @SerializedName("auth_time")
    private long authTime;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("create_time")
    private long createTime;
}
