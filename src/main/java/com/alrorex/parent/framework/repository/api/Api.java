/*
 * Declares the Retrofit service for the parent app's backend: each method maps one HTTP verb and
 * relative path to a call, binding arguments as path segments, query parameters or a converted
 * request body. The endpoints cover languages, events, account and invitation flows, notes,
 * in-kind reports, attendance and check-in templates, and device registration. The interface holds
 * no state; Retrofit generates its implementation, and each returned Observable sends its request
 * when it is subscribed.
 */
package com.alrorex.parent.framework.repository.api;

import com.alrorex.parent.bean.MessageCallbackBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
import com.alrorex.parent.bean.StatusBean;
import com.alrorex.parent.bean.TranslateBody;
import com.alrorex.parent.bean.TranslateInfo;
import com.alrorex.parent.bean.ViewRemindBean;
import com.alrorex.parent.bean.checkin.CalendarDateBean;
import com.alrorex.parent.bean.checkin.CheckInTemplateListBean;
import com.alrorex.parent.bean.checkin.ChildAttendanceCalendarBean;
import com.alrorex.parent.bean.checkin.ChildrenFormsFillInfoBean;
import com.alrorex.parent.bean.checkin.ParentAttendanceInfoBean;
import com.alrorex.parent.bean.checkin.PickUpQrCodeBean;
import com.alrorex.parent.bean.event.EventDetailBean;
import com.alrorex.parent.bean.event.RsvpResultBean;
import com.alrorex.parent.bean.inKindNew.AddInKindResponseBean;
import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.bean.inKindNew.InKindChildrenBean;
import com.alrorex.parent.bean.inKindNew.InKindDescriptionsBean;
import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.bean.inKindNew.InKindsStatsBean;
import com.alrorex.parent.bean.inKindNew.SignatureBean;
import com.alrorex.parent.bean.inviteparent.BindParentRequest;
import com.alrorex.parent.bean.inviteparent.CaptchaBean;
import com.alrorex.parent.bean.inviteparent.CaptchaResponse;
import com.alrorex.parent.bean.inviteparent.ChangeChildrenBean;
import com.alrorex.parent.bean.inviteparent.ConfirmChange;
import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.EnrollmentBean;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.bean.inviteparent.PhoneBean;
import com.alrorex.parent.bean.inviteparent.RegisterParentRequest;
import com.alrorex.parent.bean.inviteparent.RelationShip;
import com.alrorex.parent.bean.inviteparent.SmsRetrieveBean;
import com.alrorex.parent.bean.inviteparent.VerificationLoginRequest;
import com.alrorex.parent.bean.inviteparent.VerificationLoginResponse;
import com.alrorex.parent.bean.login.LanguageSelect;
import com.alrorex.parent.bean.login.ParentReminderResponseBean;
import com.alrorex.parent.bean.login.SetPasswordRequest;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.cleanservice.checkin.SubmitAttendanceService;
import com.alrorex.parent.cleanservice.checkin.SubmitUserReallyAvatarService;
import com.alrorex.parent.cleanservice.event.SubmitEventSignatureService;
import com.alrorex.parent.cleanservice.event.SubmitRsvpService;
import com.alrorex.parent.cleanservice.inKindNew.AddInKindReportListService;
import com.alrorex.parent.cleanservice.inKindNew.SubmitInKindReportService;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface Api {

    /**
     * The int timeStamp is a primitive, so it is always sent, and 0 goes out as "timeStamp=0".
     */
    @GET("app/languages")
    Observable<LanguageSelect> getLanguages(@Query("timeStamp") int timeStamp, @Query("deviceLanguage") String deviceLanguage);

    /**
     * Retrofit fills the path segment and adds the boolean through toString, e.g. eventId "42"
     * with read true requests "events/42?read=true".
     */
    @GET("events/{eventId}")
    Observable<EventDetailBean> getEventDetail(@Path("eventId") String eventId, @Query("read") boolean read);

    @POST("events/statistics")
    Observable<RsvpResultBean> submitRsvp(@Body SubmitRsvpService.RequestValues requestValues);

    /**
     * Two overloads share this endpoint and response type: this one serializes the typed request
     * values through the converter, and the next sends a prebuilt RequestBody unchanged, for a
     * body the converter cannot build.
     */
    @POST("events/statistics/sign")
    Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(@Body SubmitEventSignatureService.RequestValues requestValues);

    @POST("events/statistics/sign")
    Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(@Body RequestBody requestValues);

    @POST("comm/pushMessage")
    Observable<ResponseBody> messageCallback(@Body MessageCallbackBean messageCallbackBean);

    @GET("parents/parentReminders")
    Observable<ParentReminderResponseBean> parentReminders(@Query("email") String email);


    @POST("account/check/captcha")
    Observable<CaptchaResponse> checkCaptcha(@Body CaptchaBean calls);

    @POST("account/mobile/parents")
    Observable<VerificationLoginResponse> registerParent(@Body RegisterParentRequest login);

    @GET("account/getAccountParentsInfo")
    Observable<ParentInfoResponse> getAccountParentsInfo();

    /**
     * The key is the snake_case "parent_id", unlike the camelCase keys used elsewhere, so renaming
     * the Java parameter does not change the request.
     */
    @GET("enrollments")
    Observable<List<EnrollmentBean>> getEnrollments(@Query("parent_id") String parentId);

    @GET("students/getContactChildren")
    Observable<List<ContactChildBean>> getContactChildren(@Query("primaryPhoneNum") String primaryPhoneNum, @Query("isInvitate") boolean isInvitate);

    @POST("account/parent/captcha/login")
    Observable<VerificationLoginResponse> captchaLogin(@Body VerificationLoginRequest request);

    @GET("users/relationship")
    Observable<RelationShip> relationShip();

    /**
     * A GET removes a bound parent here, so the change happens on the server whenever this
     * Observable is subscribed, including on every resubscription.
     */
    @GET("account/removeOtherParent")
    Observable<ResponseBody> removeBindParent(@Query("parentId") String parentId);

    @POST("account/bindParentPhoneNum")
    Observable<ResponseBody> bindParentPhoneNum(@Body BindParentRequest request);

    @POST("account/addPassword")
    Observable<ResponseBody> addPassword(@Body SetPasswordRequest request);

    /**
     * This GET also changes server state: it sends the parent id and the new relationship as query
     * parameters, not as a body.
     */
    @GET("users/updateRelationship")
    Observable<ResponseBody> updateRelationship(@Query("parentId") String parentId, @Query("relationship") String relationship);

    @GET("sms/sendCaptcha")
    Observable<ResponseBody> getVerificationCode(@Query("phoneNumber") String phoneNumber, @Query("type") String type);
    @PATCH("account/update_password")
    Observable<ResponseBody> setPassword(@Body SetPasswordRequest setPasswordRequest);

    @POST("sms/retrieve")
    Observable<ResponseBody> retrieve(@Body PhoneBean phoneBean);

    @POST("account/sms/retrieve")
    Observable<ResponseBody> smsRetieve(@Body SmsRetrieveBean smsRetrieveBean);

    /**
     * The body holds the title and message list that AddReportContract.Presenter.getTranslateText
     * receives, and the result is the TranslateInfo the view gets in translateTextSuccess.
     */
    @POST("Notes/translateMessage")
    Observable<TranslateInfo> getTranslateText(@Body TranslateBody translateBody);

    @GET("notes/video/viewRemind")
    Observable<ViewRemindBean> getViewRemind(@Query("enrollmentId")String enrollmentId, @Query("noteId")String noteId, @Query("localTime")String localTime);

    /**
     * The id list is sent as the request body, not as query parameters, so its length is not
     * limited by the URL.
     */
    @POST("account/getInvitateChildrenInfo")
    Observable<List<ContactChildBean>> getContactChilds(@Body List<String> childrenIds);

    @POST("students/confirmChangeChildren")
    Observable<ResponseBody> confirmChangeChildren(@Body ConfirmChange confirmChange);

    @GET("students/getChangeChildren")
    Observable<ChangeChildrenBean> getChangeChildren();

    @GET("inkinds/getChildren")
    Observable<InKindChildrenBean> getInKindChildren();

    @GET("inkinds/signature")
    Observable<SignatureBean> getUserSignature();

    @GET("inkinds/enrollments/{enrollmentId}/rejected/inkinds")
    Observable<InKindReportBean> getCheckUnresolved(@Path("enrollmentId") String enrollmentId, @QueryMap Map<String, Object> options);

    @GET("inkinds/enrollments/{enrollmentId}/inkindsWithStats")
    Observable<InKindReportBean> getChildInKinds(@Path("enrollmentId") String enrollmentId, @QueryMap Map<String, Object> options);

    @GET("inkinds/centers/{centerId}/items")
    Observable<InKindDescriptionsBean> getInKindDescriptions(@Path("centerId") String centerId, @Query("date") String date);

    /**
     * Creating and updating share the path and the request type and differ only by verb: POST adds
     * entries and PUT replaces existing ones.
     */
    @POST("inkinds")
    Observable<AddInKindResponseBean> submitInKinds(@Body AddInKindReportListService.RequestValues addInKindReportListService);

    @PUT("inkinds")
    Observable<AddInKindResponseBean> updateInKinds(@Body AddInKindReportListService.RequestValues updateInKinds);

    @GET("inkinds/getStats")
    Observable<InKindsStatsBean> getInKindsStats(@Query("date") String date, @Query("enrollmentId") String enrollmentId, @Query("schoolYearId") String schoolYearId);

    /**
     * This overload adds a from/to range. Because null query values are left out, passing null for
     * both sends the same request as the three-argument form.
     */
    @GET("inkinds/getStats")
    Observable<InKindsStatsBean> getInKindsStats(@Query("date") String date, @Query("enrollmentId") String enrollmentId, @Query("schoolYearId") String schoolYearId, @Query("from") String from, @Query("to") String to);

    @GET("inkinds/getRevises")
    Observable<InKindsRevisesBean> getInkindsRevises(@Query("enrollmentId") String enrollmentId, @Query("schoolYearId") String schoolYearId);

    @GET("inkinds/getHistory")
    Observable<InKindsRevisesBean> getInkindsHistory(@Query("date") String date, @Query("enrollmentId") String enrollmentId, @Query("schoolYearId") String schoolYearId);

    @GET("inkinds/getActivities")
    Observable<InKindsActivitiesBean> getInkindsActivities(@Query("enrollmentId") String enrollmentId, @Query("schoolYearId") String schoolYearId);

    /**
     * Submitting a report and updating a revise use the same request values but different paths,
     * so the caller picks the endpoint by whether the report is new.
     */
    @POST("inkinds/submitReport")
    Observable<AddInKindSuccessBean> submitInKindsReport(@Body SubmitInKindReportService.RequestValues submitInKindReportService);

    @POST("inkinds/updateRevise")
    Observable<AddInKindSuccessBean> updateInKindsReport(@Body SubmitInKindReportService.RequestValues submitInKindReportService);

    @GET("forms/getChildFormCalendar")
    Observable<ChildAttendanceCalendarBean> getChildAttendanceCalendar(@Query("childId") String childId, @Query("dateStr") String dateStr);

    @GET("attendances/attendanceAvatar")
    Observable<GetUserReallyAvatarService.ResponseValue> getAttendanceAvatar(@Query("parentId") String parentId, @Query("parentType") String parentType);

    /**
     * Takes a raw RequestBody, so the caller builds the body and its content type itself and no
     * converter is involved.
     */
    @POST("attendances/setAttendanceAvatar")
    Observable<SubmitUserReallyAvatarService.ResponseValue> setAttendanceAvatar(@Body RequestBody requestValues);

    @GET("attendances/getParentAttendanceInfo")
    Observable<ParentAttendanceInfoBean> getParentAttendanceInfo(@Query("qrCode") String qrCode);

    @GET("attendances/childrenFormsFillInfo")
    Observable<ChildrenFormsFillInfoBean> getChildrenFormsFillInfo();

    @GET("attendances/pickUpQrCode")
    Observable<PickUpQrCodeBean> getPickUpQrCode(@Query("pickUpParentId") String pickUpParentId, @Query("childId") String childId, @Query("userType") String userType);

    @POST("attendances/submitAttendance")
    Observable<SubmitAttendanceService.ResponseValue> submitAttendance(@Body SubmitAttendanceService.RequestValues submitAttendanceService);

    @GET("template/list")
    Observable<CheckInTemplateListBean> getTemplateList(@Query("type") String templateType);

    /**
     * Creating and deleting a template both return CalendarDateBean; delete passes its id in the
     * query string because the DELETE carries no body.
     */
    @POST("template/create")
    Observable<CalendarDateBean> addTemplate(@Body RequestBody addTemplate);

    @DELETE("template/delete")
    Observable<CalendarDateBean> deleteTemplate(@Query("id") String id);

    @POST("attendances/notifyTeacherArrival")
    Observable<StatusBean> notifyTeacherArrival(@Body RequestBody notifyTeacherArrivalService);

    /**
     * Two declarations hit the same PUT: this one returns a Call for execute() or enqueue(), and
     * the next returns an Observable. Either String result needs a converter that can turn the
     * response into a String.
     */
    @PUT("users/userProfile")
    Call<String> uploadUserProfile2(@Body RequestBody requestBody);

    @PUT("users/userProfile")
    Observable<String> uploadUserProfile(@Body RequestBody requestBody);

    /**
     * Returns ResponseBody, so the response is not converted, and the body is left to the
     * subscriber.
     */
    @POST("notification/registerDevice")
    Observable<ResponseBody> registerDevice(@Body RegisterDeviceBean registerDeviceBean);

}
