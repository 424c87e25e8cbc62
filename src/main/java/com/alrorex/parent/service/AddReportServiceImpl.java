/*
 * Sends report data over the network. fileUpLoad posts media through FileUploadApiHelper and logs
 * each URL returned on success. submitReport builds a Retrofit ReportApi and enqueues
 * submitPortfolio with the application instance.
 */
package com.alrorex.parent.service;

import com.alrorex.parent.api.ReportApi;
import com.alrorex.parent.api.body.UpReportBody;
import com.alrorex.parent.contract.AddReportContract;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.RetrofitHttp;
import com.alrorex.parent.http.interfaces.NetRequestListener;
import com.alrorex.parent.support.helper.FileUploadApiHelper;
import com.alrorex.publicmodel.utils.LogUtils;
import com.linj.camera.view.MediaBean;

import java.util.ArrayList;

import retrofit2.Response;

public class AddReportServiceImpl implements AddReportContract.AddReportService {
    @Override
    public void fileUpLoad(ArrayList<MediaBean> mediaBeans) {
        FileUploadApiHelper.getInstance().postPicMedia(mediaBeans, new NetRequestListener() {
            @Override
            public void onRequestSuc(int requestCode, Response response, String[] urlString) {
                // One log line per returned URL, in array order.
                for (int i=0;i<urlString.length;i++){
                    LogUtils.print("X_Mer","-----------------------------所有请求成功。"+urlString[i]);

                }
            }

            @Override
            public void onRequestFail(int requestFailSum, String failString) {

            }
        });

    }


    @Override
    public void submitReport(UpReportBody upReportBody, String fileId) {
        RetrofitHttp retrofitHttp = new RetrofitHttp();
        ReportApi reportApi = retrofitHttp.initHttpJava(ReportApi.class);
        // A null listener is passed, so no result of this request reaches the caller.
        RetrofitBase.AddToEnqueue(GlobalApplication.getInstance(), reportApi.submitPortfolio(upReportBody), null);

    }
}
