/*
 * Submits a new in-kind report and defines the request and response types that
 * SubmitCheckUnresolvedService also uses. Callers fill a RequestValues through setters: parent
 * signature id, enrollment id, the remember and modify flags, and a list of ReportsBean or a
 * single report. The service passes the whole object to Repository.submitInKindsReport and reports
 * back through a plain RxBaseObserver. A server error message both reaches the callback and is
 * shown as a toast. RequestValues and ReportsBean are Parcelable so a request can travel in an
 * Intent or Bundle, and each one's write and read methods must keep the same field order.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrorex.parent.bean.ErrorBean;
import com.alrorex.parent.bean.inKindNew.AddInKindSuccessBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;
import com.alrorex.publicmodel.utils.ToastUtils;

import java.util.List;

public class SubmitInKindReportService extends Service<SubmitInKindReportService.RequestValues, SubmitInKindReportService.ResponseValue> {

    public SubmitInKindReportService(Activity context) {
        super(context);
        repository = new Repository(context);
    }

    private final Repository repository;

    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // This subscribes an RxBaseObserver built without a context, unlike the
        // ProgressDialogObserver used by the other in-kind services. The lifecycle binding still
        // ends the subscription with the activity.
        repository.submitInKindsReport(getRequestValues()).compose(RxSchedulersHelper.to_Main())
                .compose(getActivityLifecycleProvider().bindToLifecycle())
                .subscribe(new RxBaseObserver<AddInKindSuccessBean>() {
            @Override
            public void success(AddInKindSuccessBean value) {
                getServiceCallback().onSuccess(new ResponseValue(value));
            }

            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut();
            }

            @Override
            public void error() {
                getServiceCallback().onError();
            }

            // The order is fixed: the base handling runs, then the callback gets the ErrorBean,
            // and only then is the toast raised.
            @Override
            public void errorMsg(ErrorBean msg) {
                super.errorMsg(msg);
                getServiceCallback().errorMsg(msg);
                // The toast text is the bean's error_message, shown with the service's activity
                // context.
                ToastUtils.showToast(context,msg.getError_message());
            }
        });
    }

    /**
     * Wraps the AddInKindSuccessBean from a successful call. SubmitCheckUnresolvedService builds
     * this same type for its own success.
     */
    public static final class ResponseValue implements Service.ResponseValue {
        private AddInKindSuccessBean mAddInKindSuccessBean;

        public ResponseValue(AddInKindSuccessBean statsBean) {
            this.mAddInKindSuccessBean = statsBean;
        }

        public AddInKindSuccessBean getAddInKindSuccessBean() {
            return mAddInKindSuccessBean;
        }

    }


    /**
     * A mutable request built through setters, starting with isModify and remember false and every
     * reference field null. It implements Parcelable so a half-filled request can be passed
     * between screens and rebuilt unchanged.
     */
    public static final class RequestValues implements Service.RequestValues, Parcelable {
        private boolean isModify = false;
        private String parentSignatureId;
        private String enrollmentId;
        private boolean remember;
        /**
         * The list and the single report are stored and parcelled independently, and either may be
         * null.
         */
        private List<ReportsBean> reports;
        private ReportsBean report;

        /**
         * The public no-arg constructor is for callers that fill the request through setters.
         * Parcel restores go through the protected constructor instead.
         */
        public RequestValues() {
        }

        public ReportsBean getReport() {
            return report;
        }

        public void setReport(ReportsBean report) {
            this.report = report;
        }

        public boolean isModify() {
            return isModify;
        }

        public void setModify(boolean modify) {
            isModify = modify;
        }

        public boolean isRemember() {
            return remember;
        }

        public void setRemember(boolean remember) {
            this.remember = remember;
        }

        public String getParentSignatureId() {
            return parentSignatureId;
        }

        public void setParentSignatureId(String parentSignatureId) {
            this.parentSignatureId = parentSignatureId;
        }

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public void setEnrollmentId(String enrollmentId) {
            this.enrollmentId = enrollmentId;
        }

        public List<ReportsBean> getReports() {
            return reports;
        }

        public void setReports(List<ReportsBean> reports) {
            this.reports = reports;
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The field order here is parentSignatureId, enrollmentId, remember, reports, report,
         * isModify, and the Parcel constructor reads in exactly this order. A new field must go in
         * at the same position in both, or every later value is misread. Booleans are written as
         * one byte, 1 for true and 0 for false.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.parentSignatureId);
            dest.writeString(this.enrollmentId);
            dest.writeByte(this.remember ? (byte) 1 : (byte) 0);
            // writeTypedList writes each ReportsBean inline without its class name. A null list is
            // written as a marker that reads back as null.
            dest.writeTypedList(this.reports);
            // writeParcelable records the class name before the fields, which is why the reader
            // passes ReportsBean's class loader.
            dest.writeParcelable(this.report, flags);
            dest.writeByte(this.isModify ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel step by step; the reads must stay in its order.
         */
        protected RequestValues(Parcel in) {
            this.parentSignatureId = in.readString();
            this.enrollmentId = in.readString();
            // Any nonzero byte reads back as true.
            this.remember = in.readByte() != 0;
            // createTypedArrayList rebuilds each element with ReportsBean.CREATOR into a new
            // ArrayList, or returns null when a null list was written.
            this.reports = in.createTypedArrayList(ReportsBean.CREATOR);
            this.report = in.readParcelable(ReportsBean.class.getClassLoader());
            this.isModify = in.readByte() != 0;
        }

        /**
         * Android looks up this static CREATOR to rebuild RequestValues from a Parcel. newArray
         * only allocates an array of nulls.
         */
        public static final Parcelable.Creator<RequestValues> CREATOR = new Parcelable.Creator<RequestValues>() {
            @Override
            public RequestValues createFromParcel(Parcel source) {
                return new RequestValues(source);
            }

            @Override
            public RequestValues[] newArray(int size) {
                return new RequestValues[size];
            }
        };

        /**
         * One activity entry of a report: ids, names, display flags, numeric values, a parent
         * comment and translated text. It is parcelled field by field so it can sit inside
         * RequestValues.
         */
        public static class ReportsBean implements Parcelable {
            private String id;
            private String activityTypeId;
            private String activityTypeName;
            private boolean isSelect;
            private boolean showDomain;
            private boolean showSource;
            private boolean custom;
            private int activityNumber;
            private String activityDescription;
            private String domainName;
            private String sourceName;
            private String unit;
            private String parentComment;
            private String activityDate;
            private String domainAbbreviation;
            /**
             * value and activityValue are separate doubles, and nothing here keeps them in step;
             * both are parcelled.
             */
            private double value;
            private double activityValue;
            private String tv_parents_feedback_title;
            private String sourceId;
            private String domainId;
            private String activityDescription_traslate;
            private String domainAbbreviationAndName_traslate;

            public String getSourceId() {
                return sourceId;
            }

            public void setSourceId(String sourceId) {
                this.sourceId = sourceId;
            }

            public String getDomainId() {
                return domainId;
            }

            public void setDomainId(String domainId) {
                this.domainId = domainId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getActivityTypeId() {
                return activityTypeId;
            }

            public void setActivityTypeId(String activityTypeId) {
                this.activityTypeId = activityTypeId;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isShowDomain() {
                return showDomain;
            }

            public void setShowDomain(boolean showDomain) {
                this.showDomain = showDomain;
            }

            public boolean isShowSource() {
                return showSource;
            }

            public void setShowSource(boolean showSource) {
                this.showSource = showSource;
            }

            public boolean isCustom() {
                return custom;
            }

            public void setCustom(boolean custom) {
                this.custom = custom;
            }

            public int getActivityNumber() {
                return activityNumber;
            }

            public void setActivityNumber(int activityNumber) {
                this.activityNumber = activityNumber;
            }

            public String getActivityDescription() {
                return activityDescription;
            }

            public void setActivityDescription(String activityDescription) {
                this.activityDescription = activityDescription;
            }

            /**
             * Builds a display label from domainAbbreviation and domainName, using whichever is
             * present. For example, "LD" and "Literacy" give "LD:Literacy", a null abbreviation
             * with "Literacy" gives "Literacy", and "LD" with an empty name gives "LD".
             */
            public String getDomainAndAbbreviationName() {
                String s;
                // TextUtils.isEmpty is true for both null and "". So when both parts are empty,
                // the result is domainName itself, which may be null or "".
                if (TextUtils.isEmpty(domainAbbreviation)) {
                    s = domainName;
                } else if (TextUtils.isEmpty(domainName)) {
                    s = domainAbbreviation;

                } else {
                    // The parts are joined with a bare colon and no spaces.
                    s = domainAbbreviation + ":" + domainName;

                }
                return s;
            }

            public String getDomainName() {
                return domainName;
            }

            public void setDomainName(String domainName) {
                this.domainName = domainName;
            }

            public String getDomainAbbreviation() {
                return domainAbbreviation;
            }

            public void setDomainAbbreviation(String domainAbbreviation) {
                this.domainAbbreviation = domainAbbreviation;
            }

            public String getSourceName() {
                return sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public double getValue() {
                return value;
            }

            public void setValue(double value) {
                this.value = value;
            }

            public double getActivityValue() {
                return activityValue;
            }

            public void setActivityValue(double activityValue) {
                this.activityValue = activityValue;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getParentComment() {
                return parentComment;
            }

            public void setParentComment(String parentComment) {
                this.parentComment = parentComment;
            }

            public String getTv_parents_feedback_title() {

                return tv_parents_feedback_title;
            }

            public void setTv_parents_feedback_title(String tv_parents_feedback_title) {
                this.tv_parents_feedback_title = tv_parents_feedback_title;
            }

            public String getActivityDate() {
                return activityDate;
            }

            public void setActivityDate(String activityDate) {
                this.activityDate = activityDate;
            }

            public String getActivityDescription_traslate() {
                return activityDescription_traslate;
            }

            public void setActivityDescription_traslate(String activityDescription_traslate) {
                this.activityDescription_traslate = activityDescription_traslate;
            }

            public String getDomainAbbreviationAndName_traslate() {
                return domainAbbreviationAndName_traslate;
            }

            public void setDomainAbbreviationAndName_traslate(String domainAbbreviationAndName_traslate) {
                this.domainAbbreviationAndName_traslate = domainAbbreviationAndName_traslate;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Twenty values are written in a fixed order that the Parcel constructor repeats. Any
             * new field must be added at the same position in both methods.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.activityTypeId);
                dest.writeString(this.activityTypeName);
                // The four flags go out in the order custom, showDomain, showSource, isSelect,
                // which is not their declaration order; the reader follows this same order.
                dest.writeByte(this.custom ? (byte) 1 : (byte) 0);
                dest.writeByte(this.showDomain ? (byte) 1 : (byte) 0);
                dest.writeByte(this.showSource ? (byte) 1 : (byte) 0);
                dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
                dest.writeInt(this.activityNumber);
                dest.writeString(this.activityDescription);
                dest.writeString(this.domainName);
                dest.writeString(this.domainAbbreviation);
                dest.writeString(this.sourceName);
                dest.writeDouble(this.value);
                dest.writeDouble(this.activityValue);
                dest.writeString(this.unit);
                dest.writeString(this.parentComment);
                dest.writeString(this.activityDate);
                dest.writeString(this.tv_parents_feedback_title);
                dest.writeString(this.sourceId);
                dest.writeString(this.domainId);
            }

            /**
             * Used by callers that build an entry through setters.
             */
            public ReportsBean() {
            }

            /**
             * Reads the fields back in the order writeToParcel wrote them. Each boolean is true
             * for any nonzero byte.
             */
            protected ReportsBean(Parcel in) {
                this.id = in.readString();
                this.activityTypeId = in.readString();
                this.activityTypeName = in.readString();
                this.custom = in.readByte() != 0;
                this.showDomain = in.readByte() != 0;
                this.showSource = in.readByte() != 0;
                this.isSelect = in.readByte() != 0;
                this.activityNumber = in.readInt();
                this.activityDescription = in.readString();
                this.domainName = in.readString();
                this.domainAbbreviation = in.readString();
                this.sourceName = in.readString();
                this.value = in.readDouble();
                this.activityValue = in.readDouble();
                this.unit = in.readString();
                this.parentComment = in.readString();
                this.activityDate = in.readString();
                this.tv_parents_feedback_title = in.readString();
                this.sourceId = in.readString();
                this.domainId = in.readString();
            }

            /**
             * Used by RequestValues when it rebuilds its reports list from a Parcel. newArray
             * returns an array of nulls.
             */
            public static final Parcelable.Creator<ReportsBean> CREATOR = new Parcelable.Creator<ReportsBean>() {
                @Override
                public ReportsBean createFromParcel(Parcel source) {
                    return new ReportsBean(source);
                }

                @Override
                public ReportsBean[] newArray(int size) {
                    return new ReportsBean[size];
                }
            };
        }
    }

}
