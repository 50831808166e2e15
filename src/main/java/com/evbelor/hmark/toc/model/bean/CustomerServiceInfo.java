/*
 * Holds a single URL filled from JSON by Gson. The field has no setter, so it is set only by
 * deserialization and stays null when the key is absent.
 */
package com.evbelor.hmark.toc.model.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The online customer service page for a printer model (Atlas File/onlineServiceUrl); Gson fills
 * it from the JSON key "url".
 */
public final class CustomerServiceInfo {

    @SerializedName("url")
    private String customerServiceUrl;

    public final String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    @Override
    public String toString() {
        return "CustomerServiceInfo(customerServiceUrl=" + customerServiceUrl + ')';
    }
}
