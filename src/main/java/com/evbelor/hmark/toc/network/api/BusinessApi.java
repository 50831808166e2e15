/*
 * Declares the business calls as Retrofit suspend-style POSTs that send a string map as a JSON
 * body to the host registered under BUSINESS_BASE_URL. Most URLs have the form
 * /api/{path}.<group>/<action>, and the str argument fills {path}. For example, str "v1" on
 * getFontList posts to /api/v1.template/typefaceList. Retrofit URL-encodes the substituted value,
 * so a "/" inside str is sent as %2F rather than adding a segment. Each call resumes with a
 * BusinessResponse whose data type is set per method, some of them lists.
 */
package com.evbelor.hmark.toc.network.api;

import com.evbelor.hmark.toc.model.bean.BannerData;
import com.evbelor.hmark.toc.model.bean.BubbleCategory;
import com.evbelor.hmark.toc.model.bean.BubbleData;
import com.evbelor.hmark.toc.model.bean.ConsumablesDetailData;
import com.evbelor.hmark.toc.model.bean.ConsumablesListData;
import com.evbelor.hmark.toc.model.bean.FeedbackCondition;
import com.evbelor.hmark.toc.model.bean.FeedbackDetail;
import com.evbelor.hmark.toc.model.bean.FeedbackHistory;
import com.evbelor.hmark.toc.model.bean.FirmwareInfo;
import com.evbelor.hmark.toc.model.bean.FontData;
import com.evbelor.hmark.toc.model.bean.LabelConsumablesData;
import com.evbelor.hmark.toc.model.bean.QiNiuToken;
import com.evbelor.hmark.toc.model.bean.StickCategory;
import com.evbelor.hmark.toc.model.bean.StickData;
import com.evbelor.hmark.toc.model.bean.TemplateFunCategoryItem;
import com.evbelor.hmark.toc.model.bean.TemplateFunData;
import com.evbelor.hmark.toc.model.remote.response.BusinessResponse;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BusinessApi {
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/commonTemplateList")
    Object getTemplateFunData(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<TemplateFunData>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.feedback/feedbackList")
    Object getFeedbackHistory(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<FeedbackHistory>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/bubbleList")
    Object getBubbleData(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<BubbleData>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/logoList")
    Object getStickData(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<StickData>> continuation);

    /**
     * The data type is left open, so the body is parsed without a concrete target class.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/userSpecCode")
    Object getUserSpecCode(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends Object>> continuation);

    /**
     * Unlike most calls, this one expects the data as a JSON array of FontData rather than a
     * single object.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/typefaceList")
    Object getFontList(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends List<FontData>>> continuation);

    /**
     * Feedback detail and feedback history are separate calls with their own types. Neither takes
     * an id parameter, so any id must travel in the body map.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.feedback/feedbackDetail")
    Object getFeedbackDetail(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<FeedbackDetail>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/commonCategory")
    Object getCommonCategory(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends List<TemplateFunCategoryItem>>> continuation);

    /**
     * This URL and those of getNewType, getCarousel, getTemplateNew and getUserTemplate spell the
     * group Template with a capital T. URL paths are sent exactly as written, so the case reaches
     * the server unchanged.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.Template/getSizeLong")
    Object getSizeLong(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<LabelConsumablesData>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.Template/newType")
    Object getNewType(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends List<String>>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.feedback/condition")
    Object getFeedbackCondition(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<FeedbackCondition>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/getTemplateList")
    Object getTemplateList(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<ConsumablesListData>> continuation);

    /**
     * This is the only call here with a fixed first segment and no str parameter, so it always
     * posts to /api/upgrade.Firmware/ytUpGrade.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/upgrade.Firmware/ytUpGrade")
    Object getFirmwareInfo(@Body Map<String, String> map, Continuation<? super BusinessResponse<FirmwareInfo>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.feedback/addFeedback")
    Object addFeedback(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends Object>> continuation);

    /**
     * The data field is read as a Boolean, so a JSON true or false is expected there.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/matchingModels")
    Object matchingModels(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<Boolean>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/logoCategory")
    Object getLogoCategory(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends List<StickCategory>>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.Template/getCarousel")
    Object getCarousel(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<BannerData>> continuation);

    /**
     * getSizeLong, getTemplateNew and getUserTemplate all expect LabelConsumablesData, so one
     * handler can take the results of any of them.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.Template/getTemplateNew")
    Object getTemplateNew(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<LabelConsumablesData>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.Template/getUserTemplate")
    Object getUserTemplate(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<LabelConsumablesData>> continuation);

    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.feedback/qiniuToken")
    Object getQiniuToken(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<QiNiuToken>> continuation);

    /**
     * Despite the similar names, getConsumeTemplateList and getTemplateList use different data
     * types: ConsumablesDetailData and ConsumablesListData.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/consumeTemplateList")
    Object getConsumeTemplateList(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<ConsumablesDetailData>> continuation);

    /**
     * Like getLogoCategory and getCommonCategory, this call expects a JSON array in the data
     * field.
     */
    @Headers("Domain-Name: BUSINESS_BASE_URL")
    @POST("/api/{path}.template/bubbleCategory")
    Object getBubbleCategory(@Body Map<String, String> map, @Path("path") String str, Continuation<? super BusinessResponse<? extends List<BubbleCategory>>> continuation);
}
