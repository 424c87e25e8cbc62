/*
 * Submits a parent's in-kind entries for one enrollment and reports the outcome to the service
 * callback. executeUseCase reads the submission through getRequestValues() and sends it to
 * repository.submitInKinds. It applies the RxSchedulersHelper transformer and then the activity
 * lifecycle binding, and maps the observer's three outcomes onto onTimeOut, onError and onSuccess.
 * RequestValues is Parcelable, so the same submission data can be written into a Parcel and
 * rebuilt. ResponseValue carries the server's AddInKindResponseBean back to the caller.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.bean.inKindNew.AddInKindResponseBean;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.framework.repository.data.Repository;
import com.alrorex.parent.framework.rx.RxBaseObserver;
import com.alrorex.parent.framework.rx.RxSchedulersHelper;
import com.alrorex.parent.framework.service.Service;

import java.util.List;

public class AddInKindReportListService extends Service<AddInKindReportListService.RequestValues, AddInKindReportListService.ResponseValue>{
    private static final String TAG = AddInKindReportListService.class.getSimpleName();
    private final Repository repository ;
    public static String Add_IN_KIND_SERVICE = "submitInKinds";
    public AddInKindReportListService(Activity context) {
        super(context  );
        // Each service instance builds its own Repository from the activity it was created with.
        repository = new Repository( context );
    }
    @Override
    protected void executeUseCase(RequestValues requestValues) {
        // The requestValues parameter is not read; the submission is taken from getRequestValues()
        // instead.
        repository.submitInKinds(getRequestValues() ).compose( RxSchedulersHelper.to_Main()).compose( getActivityLifecycleProvider().bindToLifecycle()).subscribe( new RxBaseObserver<AddInKindResponseBean>() {
            @Override
            public void timeOut() {
                getServiceCallback().onTimeOut( );
            }
            @Override
            public void error() {
                getServiceCallback().onError( );
            }
            @Override
            public void success(AddInKindResponseBean addInKindResponseBean) {
                // Only the success path produces a ResponseValue; timeouts and errors reach the
                // callback with no payload.
                getServiceCallback().onSuccess(new ResponseValue( addInKindResponseBean ) );

            }
        });
    }
    public static final class ResponseValue implements Service.ResponseValue{
        private AddInKindResponseBean mAddInKindResponseBean ;
        public ResponseValue(AddInKindResponseBean addInKindResponseBean ){
            this. mAddInKindResponseBean  = addInKindResponseBean ;
        }
        public AddInKindResponseBean getAddInKindResponse(){
            return mAddInKindResponseBean;
        }
    }
    /**
     * Fields stay null or false until set, because the no-argument constructor assigns nothing and
     * isUpdate starts as false.
     */
    public static final class RequestValues implements Service.RequestValues ,Parcelable{
        private String enrollmentId;

        private String parentSignatureId;

        private boolean rememberSignature ;
        private boolean isUpdate  = false;
        private List<InkindsBean> inkinds;

        public RequestValues(){

        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * would shift every later value.
         */
        protected RequestValues(Parcel in) {
            enrollmentId = in.readString();
            parentSignatureId = in.readString();
            // Booleans travel as one byte: true is written as 1 and any non-zero byte reads back
            // as true, so rememberSignature true round-trips as byte 1, then 1 != 0.
            rememberSignature = in.readByte() != 0;
            isUpdate = in.readByte() != 0;
            // A null list written by writeTypedList comes back as null here, since Parcel marks it
            // with length -1.
            inkinds = in.createTypedArrayList(InkindsBean.CREATOR);


        }

        public String getEnrollmentId() {
            return enrollmentId;
        }

        public void setEnrollmentId(String enrollmentId) {
            this.enrollmentId = enrollmentId;
        }

        public String getParentSignatureId() {
            return parentSignatureId;
        }

        public void setParentSignatureId(String parentSignatureId) {
            this.parentSignatureId = parentSignatureId;
        }

        public boolean isRememberSignature() {
            return rememberSignature;
        }

        public void setRememberSignature(boolean rememberSignature) {
            this.rememberSignature = rememberSignature;
        }

        public boolean isUpdate() {
            return isUpdate;
        }

        public void setUpdate(boolean update) {
            isUpdate = update;
        }

        public List<InkindsBean> getInkinds() {
            return inkinds;
        }

        public void setInkinds(List<InkindsBean> inkinds) {
            this.inkinds = inkinds;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(enrollmentId);
            dest.writeString(parentSignatureId);
            dest.writeByte((byte) (rememberSignature ? 1 : 0));
            dest.writeByte((byte) (isUpdate ? 1 : 0));
            // Each InkindsBean is written with its own writeToParcel, matching the
            // InkindsBean.CREATOR used when reading.
            dest.writeTypedList(inkinds);

        }

        public static final Creator<RequestValues> CREATOR = new Creator<RequestValues>() {
            @Override
            public RequestValues createFromParcel(Parcel in) {
                return new RequestValues(in);
            }

            @Override
            public RequestValues[] newArray(int size) {
                return new RequestValues[size];
            }
        };
    }
}
