/*
 * Holds a language tag and a list of relationship names, and fetches that list from the server
 * through UserApi. A successful fetch with a non-empty list is stored in GlobalApplication, and
 * the caller learns the outcome through GetRelationshipCallBack.
 */
package com.alrorex.parent.bean.relationship;

import android.content.Context;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.http.UserApi;
import com.alrorex.parent.support.utility.NetConnectUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

public class RelationshipBean {

    private String lang;
    private List<String> relationships;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public List<String> getRelationships() {
        return relationships;
    }

    public void setRelationships(List<String> relationships) {
        this.relationships = relationships;
    }

    /**
     * The checks run in order. When PropertyUtil.isCn() is true, it returns at once without
     * invoking any callback. With no network, only networkNotConnected is called and no request is
     * made.
     */
    public static void getRelationshipCategory(Context context, GetRelationshipCallBack callBack) {
        if (PropertyUtil.isCn()) {
            return;
        }
        if (!NetConnectUtil.isNetworkConnected(context)) {
            callBack.networkNotConnected();
            return;
        }
        Observable<RelationshipBean> observable = HttpFactory.getInstance().initHttp(UserApi.class).getRelationshipCategory();
        observable.compose(RxSchedulers.<RelationshipBean>compose()).subscribe(new BaseObserver<RelationshipBean>() {
            @Override
            protected void onHandleSuccess(RelationshipBean relationshipBean) {
                // An empty list leaves the values GlobalApplication already holds in place, yet
                // onSuccess is still called.
                if (relationshipBean.getRelationships().size() > 0) {
                    GlobalApplication.getInstance().setRelationships(relationshipBean.getRelationships());
                }
                callBack.onSuccess();
            }

            @Override
            protected void onHandleError(String msg) {
                callBack.onError(msg);
            }
        });
    }

    /**
     * Implemented by callers of getRelationshipCategory to hear which way the fetch went.
     */
    public interface GetRelationshipCallBack {

        void networkNotConnected();

        void onError(String msg);

        void onSuccess();

    }

}
