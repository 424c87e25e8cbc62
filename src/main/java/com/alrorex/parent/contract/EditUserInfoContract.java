/*
 * Declares the view and presenter for editing a user's profile. The presenter uploads an image,
 * uploads profile data as an OkHttp RequestBody, and fetches the real avatar for two template ids.
 * The view receives each result through its success, failure and hideDialog methods.
 */
package com.alrorex.parent.contract;

import com.alrorex.parent.bean.UploadImageResponse;
import com.alrorex.parent.cleanservice.checkin.GetUserReallyAvatarService;
import com.alrorex.parent.framework.contract.MultistateContract;

import okhttp3.RequestBody;

public interface EditUserInfoContract {

    interface View extends MultistateContract.View {
        void hideDialog();
        void uploadImageSuccess(UploadImageResponse uploadImageResponse);

        void failure();
        
        void getReallyAvatarPhotoSuccess(GetUserReallyAvatarService.ResponseValue data);


        void uploadInfoSuccess();
    }

    interface Presenter extends MultistateContract.Presenter<View> {
        void uploadImage(String path, boolean isModify);
        void UploadUserProfile(RequestBody params);
        void getReallyAvatarPhoto(String templateId,String signTemplateId);
    }
}
