/*
 * Implements NetRepository by forwarding each call to a single Api instance built in the
 * constructor. Because the class extends LocalRepositoryImpl, one object carries both that class's
 * members and these remote calls. Most methods return Api's Observable untouched. Seven methods
 * (captchaLogin, addPassword, registerParent, bindParentPhoneNum, retrieve, checkCaptcha and
 * smsRetieve) first copy their loose arguments into a new request bean. No method adds threading,
 * retries, caching or error mapping, so that behaviour comes from the Observable Api returns or
 * from the subscriber. Every method dereferences commonApi, so it must be set before any call, and
 * the constructor makes sure it is.
 */
package com.alrorex.parent.framework.repository.data.impl;

import android.content.Context;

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
import com.alrorex.parent.framework.repository.api.Api;
import com.alrorex.parent.framework.repository.data.NetRepository;
import com.alrorex.parent.framework.repository.factory.RetrofitFactory;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class NetRepositoryImpl extends LocalRepositoryImpl implements NetRepository {

    /**
     * Shared by every method below. Nothing in this class reassigns it, so all calls go through
     * the instance created at construction. It is protected, so subclasses can reach it.
     */
    protected Api commonApi;

    /**
     * Holds the same Context that the constructor passes to the superclass.
     */
    protected Context context;

    /**
     * Java runs super(context) before any other statement. Only then is the Api obtained from
     * RetrofitFactory.getInstance(context) and stored, so it is ready before any public method can
     * run.
     */
    public NetRepositoryImpl(Context context) {
        super(context);
        this.context = context;
        commonApi = RetrofitFactory.getInstance(context).create(Api.class);
    }

    @Override
    public Observable<EventDetailBean> getEventDetail(String schoolYearId, boolean includeAnswersAndForms) {
        return commonApi.getEventDetail(schoolYearId, includeAnswersAndForms);
    }

    @Override
    public Observable<RsvpResultBean> submitRsvp(SubmitRsvpService.RequestValues requestValues) {
        return commonApi.submitRsvp(requestValues);
    }

    @Override
    public Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(SubmitEventSignatureService.RequestValues requestValues) {
        return commonApi.submitEventSignature(requestValues);
    }

    /**
     * Raw-body overload. The caller builds the RequestBody, and this method passes it on with no
     * content-type or field checks.
     */
    @Override
    public Observable<SubmitEventSignatureService.ResponseValue> submitEventSignature(RequestBody requestBody) {
        return commonApi.submitEventSignature(requestBody);
    }

    @Override
    public Observable<AddInKindResponseBean> submitInKinds(AddInKindReportListService.RequestValues requestValues) {
        return commonApi.submitInKinds(requestValues);
    }

    /**
     * Arguments travel by position. The first and second values, named inOutCode and progressId in
     * NetRepository, arrive here as id and filter and reach Api in that same order.
     */
    @Override
    public Observable<InKindDescriptionsBean> getInKindDescriptions(String id, String filter) {
        return commonApi.getInKindDescriptions(id, filter);
    }

    /**
     * The map is forwarded by reference with nothing added or removed. Any later change the caller
     * makes to it is not guarded against here.
     */
    @Override
    public Observable<InKindReportBean> getChildInKinds(String enrollment_id, Map<String, Object> map) {
        return commonApi.getChildInKinds(enrollment_id,map);
    }

    @Override
    public Observable<InKindReportBean> getCheckUnresolved(String enrollment_id, Map<String, Object> map) {
        return commonApi.getCheckUnresolved(enrollment_id,map);
    }

    /**
     * Shares submitInKinds' request type and its AddInKindResponseBean result, but goes to a
     * different Api method.
     */
    @Override
    public Observable<AddInKindResponseBean> updateInKinds(AddInKindReportListService.RequestValues requestValues) {
        return commonApi.updateInKinds(requestValues);
    }

    @Override
    public Observable<SignatureBean> getUserSignature() {
        return commonApi.getUserSignature();
    }

    @Override
    public Observable<InKindsStatsBean> getInKindsStats(String filter, String progress_id, String schoolyear_id) {
        return commonApi.getInKindsStats(filter, progress_id, schoolyear_id);
    }

    /**
     * Date-range overload. from_date and to_date stay strings with no parsing here, so their
     * format is exactly what the caller supplies.
     */
    @Override
    public Observable<InKindsStatsBean> getInKindsStats(String filter, String progress_id, String schoolyear_id, String from_date, String to_date) {
        return commonApi.getInKindsStats(filter, progress_id, schoolyear_id, from_date, to_date);
    }

    @Override
    public Observable<InKindChildrenBean> getInKindChildren() {
        return commonApi.getInKindChildren();
    }

    /**
     * Delegates to Api.getInkindsRevises, which is spelled with a lowercase k. The history and
     * activities calls below follow the same pattern.
     */
    @Override
    public Observable<InKindsRevisesBean> getInKindsRevises(String progress_id, String schoolyear_id) {
        return commonApi.getInkindsRevises(progress_id, schoolyear_id);
    }

    @Override
    public Observable<InKindsRevisesBean> getInKindsHistory(String filter, String progress_id, String schoolyear_id) {
        return commonApi.getInkindsHistory(filter, progress_id, schoolyear_id);
    }

    @Override
    public Observable<InKindsActivitiesBean> getInKindsActivities(String progress_id, String schoolyear_id) {
        return commonApi.getInkindsActivities(progress_id, schoolyear_id);
    }

    @Override
    public Observable<AddInKindSuccessBean> submitInKindsReport(SubmitInKindReportService.RequestValues requestValues) {
        return commonApi.submitInKindsReport(requestValues);
    }

    /**
     * Takes the same RequestValues as submitInKindsReport; only the Api method differs.
     */
    @Override
    public Observable<AddInKindSuccessBean> updateInKindsReport(SubmitInKindReportService.RequestValues requestValues) {
        return commonApi.updateInKindsReport(requestValues);
    }

    @Override
    public Observable<TranslateInfo> getTranslateText(TranslateBody body) {
        return commonApi.getTranslateText(body);
    }

    @Override
    public Observable<ViewRemindBean> getViewRemind(String first, String second, String third) {
        return commonApi.getViewRemind(first, second, third);
    }

    /**
     * The reply is a raw ResponseBody with no parsing. The subscriber must read and close it.
     */
    @Override
    public Observable<ResponseBody> getVerificationCode(String primaryPhoneNum, String type) {
        return commonApi.getVerificationCode(primaryPhoneNum, type);
    }

    @Override
    public Observable<VerificationLoginResponse> captchaLogin(String phoneNumber, String captcha, String unionId) {
        // A fresh bean is built on every call, so two logins in flight never share one request
        // object.
        VerificationLoginRequest verificationLoginRequest = new VerificationLoginRequest();
        verificationLoginRequest.setPhoneNumber(phoneNumber);
        verificationLoginRequest.setCaptcha(captcha);
        verificationLoginRequest.setUnionId(unionId);
        return commonApi.captchaLogin(verificationLoginRequest);
    }

    @Override
    public Observable<List<ContactChildBean>> getContactChilds(List<String> childIds) {
        return commonApi.getContactChilds(childIds);
    }

    @Override
    public Observable<RelationShip> relationShip() {
        return commonApi.relationShip();
    }

    /**
     * A new SetPasswordRequest is built from the single string on every call. setPassword below
     * instead takes a request the caller has built.
     */
    @Override
    public Observable<ResponseBody> addPassword(String password) {
        return commonApi.addPassword(new SetPasswordRequest(password));
    }

    @Override
    public Observable<VerificationLoginResponse> registerParent(String phoneNum, List<String> childIds, String displayName, String relationship, String password, String unionId) {
        // The request is filled field by field. unionId is null unless a WeChat sign-in led here.
        RegisterParentRequest registerParentRequest = new RegisterParentRequest();
        registerParentRequest.setPhoneNum(phoneNum);
        registerParentRequest.setChildIds(childIds);
        registerParentRequest.setDisplay_name(displayName);
        registerParentRequest.setRelationship(relationship);
        registerParentRequest.setPassword(password);
        registerParentRequest.setUnionId(unionId);
        return commonApi.registerParent(registerParentRequest);
    }

    @Override
    public Observable<ResponseBody> bindParentPhoneNum(String createdBy, List<String> childIds, String phoneNumber, String verificationCode) {
        // A BindParentRequest is filled from the four arguments and sent in one call. childIds
        // goes in as the caller's list.
        BindParentRequest bindParentRequest = new BindParentRequest();
        bindParentRequest.setPhoneNumber(phoneNumber);
        bindParentRequest.setCaptcha(verificationCode);
        bindParentRequest.setChildIds(childIds);
        bindParentRequest.setRelationship(createdBy);
        return commonApi.bindParentPhoneNum(bindParentRequest);
    }

    @Override
    public Observable<ParentInfoResponse> getAccountParentsInfo() {
        return commonApi.getAccountParentsInfo();
    }

    @Override
    public Observable<ResponseBody> removeBindParent(String parentId) {
        return commonApi.removeBindParent(parentId);
    }

    @Override
    public Observable<ResponseBody> updateRelationship(String parentId, String reletionship) {
        // Both ids go to Api in the order received, under the parameter names as they stand.
        return commonApi.updateRelationship(parentId,reletionship);
    }

    @Override
    public Observable<List<EnrollmentBean>> getEnrollments(String parentIid) {
        return commonApi.getEnrollments(parentIid);
    }

    @Override
    public Observable<List<ContactChildBean>> getContactChildren(String phoneNum, boolean isInvitation) {
        return commonApi.getContactChildren(phoneNum, isInvitation);
    }

    @Override
    public Observable<ResponseBody> retrieve(String phoneNum) {
        // Api.retrieve is given a PhoneBean holding only the phone number, not a bare string.
        PhoneBean phoneBean = new PhoneBean();
        phoneBean.setPhoneNumber(phoneNum);
        return commonApi.retrieve(phoneBean);
    }

    @Override
    public Observable<CaptchaResponse> checkCaptcha(String captcha, String phoneNumber, String type) {
        // All three values travel in one CaptchaBean. The reply is parsed into a CaptchaResponse,
        // unlike the raw body from getVerificationCode.
        CaptchaBean captchaBean = new CaptchaBean();
        captchaBean.setCaptcha(captcha);
        captchaBean.setPhoneNumber(phoneNumber);
        captchaBean.setType(type);
        return commonApi.checkCaptcha(captchaBean);
    }

    @Override
    public Observable<ChangeChildrenBean> getChangeChildren() {
        return commonApi.getChangeChildren();
    }

    @Override
    public Observable<ResponseBody> confirmChangeChildren(ConfirmChange confirmChange) {
        return commonApi.confirmChangeChildren(confirmChange);
    }

    @Override
    public Observable<ResponseBody> smsRetieve(String captcha, String password, String phoneNumber) {
        // Captcha, password and phone number are bundled into one SmsRetrieveBean. The method
        // keeps the spelling smsRetieve shared with the interface and Api.
        SmsRetrieveBean smsRetrieveBean = new SmsRetrieveBean();
        smsRetrieveBean.setCaptcha(captcha);
        smsRetrieveBean.setPassword(password);
        smsRetrieveBean.setPhoneNumber(phoneNumber);
        return commonApi.smsRetieve(smsRetrieveBean);
    }

    @Override
    public Observable<ResponseBody> registerDevice(RegisterDeviceBean registerDeviceBean) {
        return commonApi.registerDevice(registerDeviceBean);
    }

    @Override
    public Observable<ResponseBody> messageCallback(MessageCallbackBean messageCallbackBean) {
        return commonApi.messageCallback(messageCallbackBean);
    }

    @Override
    public Observable<LanguageSelect> getLanguages(int version, String language) {
        // version is passed on as an int with no range check, so zero or negative values reach Api
        // as they are.
        return commonApi.getLanguages(version,language);
    }

    @Override
    public Observable<ResponseBody> setPassword(SetPasswordRequest setPasswordRequest) {
        return commonApi.setPassword(setPasswordRequest);
    }

    @Override
    public Observable<ParentReminderResponseBean> parentReminders(String parentEmail) {
        return commonApi.parentReminders(parentEmail);
    }

    @Override
    public Observable<String> uploadUserProfile(RequestBody multipartFile) {
        // The RequestBody must be fully assembled by the caller. The reply comes back as a String.
        return commonApi.uploadUserProfile(multipartFile);
    }

    @Override
    public Observable<SubmitUserReallyAvatarService.ResponseValue> setAttendanceAvatar(RequestBody requestBody) {
        // Raw-body call like uploadUserProfile, but the reply is parsed into the avatar service's
        // ResponseValue.
        return commonApi.setAttendanceAvatar(requestBody);
    }

    @Override
    public Observable<GetUserReallyAvatarService.ResponseValue> getAttendanceAvatar(String parent_id, String child_id) {
        return commonApi.getAttendanceAvatar(parent_id, child_id);
    }

    @Override
    public Observable<ParentAttendanceInfoBean> getParentAttendanceInfo(String qrCode) {
        // qrCode is forwarded as text, with no decoding or validation here.
        return commonApi.getParentAttendanceInfo(qrCode);
    }

    @Override
    public Observable<SubmitAttendanceService.ResponseValue> submitAttendance(SubmitAttendanceService.RequestValues requestValues) {
        // Takes the attendance service's RequestValues directly, so that service defines the
        // request shape.
        return commonApi.submitAttendance(requestValues);
    }

    @Override
    public Observable<ChildAttendanceCalendarBean> getChildAttendanceCalendar(String progressId, String calendarId) {
        return commonApi.getChildAttendanceCalendar(progressId, calendarId);
    }

    @Override
    public Observable<PickUpQrCodeBean> getPickUpQrCode(String parentId, String childId, String uniqId) {
        // All three ids go to Api in the order given. None of them is checked for null or empty
        // here.
        return commonApi.getPickUpQrCode(parentId, childId, uniqId);
    }

    @Override
    public Observable<CheckInTemplateListBean> getTemplateList(String progressId) {
        return commonApi.getTemplateList(progressId);
    }

    @Override
    public Observable<CalendarDateBean> addTemplate(RequestBody jsonString) {
        // The body arrives already encoded and is forwarded untouched.
        return commonApi.addTemplate(jsonString);
    }

    @Override
    public Observable<CalendarDateBean> deleteTemplate(String calendar_date_id) {
        // Returns a CalendarDateBean, the same type that addTemplate yields.
        return commonApi.deleteTemplate(calendar_date_id);
    }

    @Override
    public Observable<ChildrenFormsFillInfoBean> getChildrenFormsFillInfo() {
        // No argument narrows the request, so which children's forms come back is decided outside
        // this class.
        return commonApi.getChildrenFormsFillInfo();
    }
}
