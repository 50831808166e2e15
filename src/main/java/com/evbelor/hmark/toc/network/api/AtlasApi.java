/*
 * Declares the Atlas calls. Each is a Retrofit POST of a string map as a JSON body to the single
 * route /api/ApiService/apiRoute, sent to the host registered under ATLAS_BASE_URL in
 * RetrofitFactory. Path and header are the same for every method, so only the body map and the
 * declared AtlasResponse type tell the calls apart. The Continuation parameter makes each a
 * suspend call that resumes with the Gson-parsed response. The Map<String, String> body has the
 * same type that BusinessSigner.sign returns.
 */
package com.evbelor.hmark.toc.network.api;

import com.evbelor.hmark.toc.model.bean.AdditionalUserInfo;
import com.evbelor.hmark.toc.model.bean.BannerData;
import com.evbelor.hmark.toc.model.bean.CustomerServiceInfo;
import com.evbelor.hmark.toc.model.bean.RechargeMileageData;
import com.evbelor.hmark.toc.model.bean.SpecCodeByScan;
import com.evbelor.hmark.toc.model.bean.UsedMileage;
import com.evbelor.hmark.toc.model.bean.User;
import com.evbelor.hmark.toc.model.remote.response.AtlasResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AtlasApi {
    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getCustomerServiceInfo(@Body Map<String, String> map, Continuation<? super AtlasResponse<CustomerServiceInfo>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getAdditionalUserInfo(@Body Map<String, String> map, Continuation<? super AtlasResponse<AdditionalUserInfo>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getUser(@Body Map<String, String> map, Continuation<? super AtlasResponse<User>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getUsedMileage(@Body Map<String, String> map, Continuation<? super AtlasResponse<UsedMileage>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getBannerData(@Body Map<String, String> map, Continuation<? super AtlasResponse<BannerData>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getRechargeMileageData(@Body Map<String, String> map, Continuation<? super AtlasResponse<RechargeMileageData>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getSpecCodeByScan(@Body Map<String, String> map, Continuation<? super AtlasResponse<SpecCodeByScan>> continuation);

    /**
     * Declared with the raw AtlasResponse type, so no data type is given to the converter.
     */
    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getRawResponse(@Body Map<String, String> map, Continuation<? super AtlasResponse> continuation);

    /**
     * getObjectResponse and getObjectResponseAlt have the same signature apart from their names,
     * and both leave the data type open.
     */
    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getObjectResponse(@Body Map<String, String> map, Continuation<? super AtlasResponse<? extends Object>> continuation);

    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getObjectResponseAlt(@Body Map<String, String> map, Continuation<? super AtlasResponse<? extends Object>> continuation);

    /**
     * Expects the same AtlasResponse<User> type as getUser.
     */
    @Headers("Domain-Name: ATLAS_BASE_URL")
    @POST("/api/ApiService/apiRoute")
    Object getUserInfo(@Body Map<String, String> map, Continuation<? super AtlasResponse<User>> continuation);
}
