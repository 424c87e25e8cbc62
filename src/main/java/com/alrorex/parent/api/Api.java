package com.alrorex.parent.api;

import com.alrorex.parent.bean.APPUpdateBean;
import com.alrorex.parent.bean.ClassDetailBean;
import com.alrorex.parent.bean.HtmlBean;
import com.alrorex.parent.bean.LanguageListBean;
import com.alrorex.parent.bean.ReportListBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Report, translation, language and update calls, obtained through HttpFactory.initHttp.
 */
public interface Api {

    @GET("notes/classDetail")
    Observable<List<ClassDetailBean>> getClassDetail(@Query("id") String noteId);

    @GET("reports/html")
    Observable<HtmlBean> getReportHtml(@Query("childId") String childId, @Query("reportId") String reportId);

    @GET("reports")
    Observable<List<ReportListBean>> getReportList(@Query("childId") String childId);

    /**
     * The url is the full address from UrlUtil.getAppUpdateStatusUrl().
     */
    @GET
    Observable<APPUpdateBean> getAppUpdateStatus(@Url String url);

    @POST("Notes/translateMessage")
    Observable<TranslateInfo> getTranslateText(@Body TranslateBody body);

    @GET("app/languages")
    Observable<LanguageListBean> getLanguageList(@Query("timeStamp") long timeStamp, @Query("deviceLanguage") String deviceLanguage);
}
