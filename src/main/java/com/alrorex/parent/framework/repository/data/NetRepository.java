/*
 * Declares the remote calls the app's services depend on, covering events, in-kind reports,
 * sign-in and parent invitation, device and language setup, and check-in attendance. Every method
 * returns an RxJava Observable, so subscribers choose threads and combine results, and nothing
 * declared here performs I/O itself. NetRepositoryImpl in this document implements each method by
 * delegating to Api. For a few methods it first packs loose arguments into a request bean. Several
 * methods take a service class's RequestValues directly, so those services and this contract share
 * their request types.
 */
package com.alrorex.parent.framework.repository.data;

import com.alrorex.parent.bean.MessageCallbackBean;
import com.alrorex.parent.bean.RegisterDeviceBean;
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
import com.alrorex.parent.bean.inviteparent.CaptchaResponse;
import com.alrorex.parent.bean.inviteparent.ChangeChildrenBean;
import com.alrorex.parent.bean.inviteparent.ConfirmChange;
import com.alrorex.parent.bean.inviteparent.ContactChildBean;
import com.alrorex.parent.bean.inviteparent.EnrollmentBean;
import com.alrorex.parent.bean.inviteparent.ParentInfoResponse;
import com.alrorex.parent.bean.inviteparent.RelationShip;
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

public interface NetRepository {

    /**
     * The implementation forwards both arguments unchanged, so any default for the boolean must be
     * chosen by the caller.
     */
    Observable<EventDetailBean> getEventDetail(String schoolYearId, boolean includeAnswersAndForms);

    Observable<RsvpResultBean> submitRsvp(SubmitRsvpService.RequestValues requestValues);

    Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(SubmitEventSignatureService.RequestValues requestValues);

    /**
     * Overload of the typed variant for callers that have already built an okhttp RequestBody.
     * Both forms yield the same ResponseValue type.
     */
    Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(RequestBody requestBody);

    Observable<AddInKindResponseBean> submitInKinds(AddInKindReportListService.RequestValues requestValues);

    Observable<InKindDescriptionsBean> getInKindDescriptions(String inOutCode, String progressId);

    /**
     * params is handed to Api as is, with no keys added or removed, so the caller supplies every
     * value in it.
     */
    Observable<InKindReportBean> getChildInKinds(String progressId, Map<String, Object> params);

    Observable<InKindReportBean> getCheckUnresolved(String progressId, Map<String, Object> params);

    Observable<AddInKindResponseBean> updateInKinds(AddInKindReportListService.RequestValues requestValues);

    Observable<SignatureBean> getUserSignature();

    /**
     * The three-argument form reaches a separate Api method that has no range. The overload below
     * adds from_date and to_date.
     */
    Observable<InKindsStatsBean> getInKindsStats(String filter, String progress_id, String schoolyear_id);

    Observable<InKindsStatsBean> getInKindsStats(String filter, String progress_id, String schoolyear_id, String from_date, String to_date);

    Observable<InKindChildrenBean> getInKindChildren();

    Observable<InKindsRevisesBean> getInKindsRevises(String progress_id, String schoolyear_id);

    Observable<InKindsRevisesBean> getInKindsHistory(String filter, String progress_id, String schoolyear_id);

    Observable<InKindsActivitiesBean> getInKindsActivities(String progress_id, String schoolyear_id);

    Observable<AddInKindSuccessBean> submitInKindsReport(SubmitInKindReportService.RequestValues requestValues);

    Observable<AddInKindSuccessBean> updateInKindsReport(SubmitInKindReportService.RequestValues requestValues);

    Observable<TranslateInfo> getTranslateText(TranslateBody body);

    Observable<ViewRemindBean> getViewRemind(String first, String second, String third);

    /**
     * Returns the raw okhttp ResponseBody rather than a parsed bean. For every ResponseBody-typed
     * method here, reading and closing the body, as okhttp requires, falls to the subscriber.
     */
    Observable<ResponseBody> getVerificationCode(String primaryPhoneNum, String type);

    /**
     * The implementation packs the three strings into a VerificationLoginRequest, so callers never
     * build that bean themselves.
     */
    Observable<VerificationLoginResponse> captchaLogin(String phoneNumber, String captcha, String unionId);

    Observable<List<ContactChildBean>> getContactChilds(List<String> childIds);

    Observable<RelationShip> relationShip();

    /**
     * The implementation wraps this single string in a SetPasswordRequest, the same type that
     * setPassword takes already built.
     */
    Observable<ResponseBody> addPassword(String phoneNum);

    /**
     * In the implementation these six values become one RegisterParentRequest. childIds is placed
     * in it as the caller's list.
     */
    Observable<VerificationLoginResponse> registerParent(String phoneNum, List<String> childIds, String displayName, String relationship, String password, String unionId);

    Observable<ResponseBody> bindParentPhoneNum(String createdBy, List<String> childIds, String phoneNumber, String verificationCode);

    Observable<ParentInfoResponse> getAccountParentsInfo();

    Observable<ResponseBody> removeBindParent(String parentId);

    Observable<ResponseBody> updateRelationship(String parentId, String reletionship);

    Observable<List<EnrollmentBean>> getEnrollments(String parentIid);

    Observable<List<ContactChildBean>> getContactChildren(String phoneNum, boolean isInvitation);

    Observable<ResponseBody> retrieve(String phoneNum);

    Observable<CaptchaResponse> checkCaptcha(String captcha, String phoneNumber, String type);

    Observable<ChangeChildrenBean> getChangeChildren();

    Observable<ResponseBody> confirmChangeChildren(ConfirmChange confirmChange);

    Observable<ResponseBody> smsRetieve(String captcha, String password, String phoneNumber);

    Observable<ResponseBody> registerDevice(RegisterDeviceBean registerDeviceBean);

    Observable<ResponseBody> messageCallback(MessageCallbackBean messageCallbackBean);

    /**
     * version is a plain int, passed on unchecked along with the language string.
     */
    Observable<LanguageSelect> getLanguages(int version, String language);

    Observable<ResponseBody> setPassword(SetPasswordRequest setPasswordRequest);

    Observable<ParentReminderResponseBean> parentReminders(String parentEmail);

    /**
     * Takes a prebuilt RequestBody and yields the server reply as a String instead of a bean.
     */
    Observable<String> uploadUserProfile(RequestBody multipartFile);

    Observable<SubmitUserReallyAvatarService.ResponseValue> setAttendanceAvatar(RequestBody requestBody);

    Observable<GetUserReallyAvatarService.ResponseValue> getAttendanceAvatar(String parent_id, String child_id);

    Observable<ParentAttendanceInfoBean> getParentAttendanceInfo(String qrCode);

    Observable<SubmitAttendanceService.ResponseValue> submitAttendance(SubmitAttendanceService.RequestValues requestValues);

    Observable<ChildAttendanceCalendarBean> getChildAttendanceCalendar(String progressId, String calendarId);

    Observable<PickUpQrCodeBean> getPickUpQrCode(String parentId, String childId, String uniqId);

    Observable<CheckInTemplateListBean> getTemplateList(String progressId);

    /**
     * The body must already be encoded, because the implementation forwards it untouched. Both
     * this method and deleteTemplate yield a CalendarDateBean.
     */
    Observable<CalendarDateBean> addTemplate(RequestBody jsonString);

    Observable<CalendarDateBean> deleteTemplate(String calendar_date_id);

    /**
     * Takes no arguments, so which forms are returned is decided outside this contract.
     */
    Observable<ChildrenFormsFillInfoBean> getChildrenFormsFillInfo();
}
