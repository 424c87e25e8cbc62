package com.alrorex.parent.framework.repository.interfaces;

import android.content.Context;
import android.util.Log;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.global.GlobalConstant;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//自定义一个Interceptor拦截器

//头文件参数集合：
public class HeadInterceptor implements Interceptor {

  private static final String TAG = "HeadInterceptor";

  private Context context;

  private String contentType;
  private String authorization;
  private String XLGPlatform ;//  Identify which platform send request
  private String XLGSystem ;//  Means user system
  private String XLGSystemVersion ;//  Means user system version
  private String XLGModel ;//  Identify which kind of model send request
  private String XLGAppVersion ;//  Identify which version of app send request
  private String XLGBuildVersion ;//  Identify which build of app send request
  private String XLGLanguage ;//  Identify which kind of language of app send request
  private String XLGAppType ;//  Identify which kind of user of app send request
  private String XLGIMVersion ;//  Identify which version of im send request
  private String XLGToken ;//  Identify which user of app send request
  private String XUID ;//  Identify which user of app send request
  private String XCenterId ;
  private String XStudentId ;

  private String userAgent;

  public HeadInterceptor(Context context) {
    this.context = context;

    initHeadParaments();
  }

  private void initHeadParaments() {

  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    // Headers are rebuilt on every request from the current account, so a login or logout takes
    // effect on the next call without recreating the interceptor.
    Request.Builder builder = chain.request().newBuilder();


    String access_token = GlobalApplication.getInstance().getAccountBean().getAccessToken();
    String mToken = GlobalApplication.getInstance().getAccountBean().getToken();

    // When the access token is null or empty, the Authorization header is omitted.
    if (access_token != null && !access_token.isEmpty()) {
      builder.addHeader("Authorization", "Base " + access_token);
    }


    // getUserId_2() is concatenated with an empty string, so a null id is sent as the text "null".
    builder.addHeader("X-UID", GlobalApplication.getInstance().getUserId_2() + "");
    builder.addHeader("User-Agent", "Android ( phone_version:" + GlobalConstant.PHONE_VERSION + " , android_version:" + GlobalConstant.ANDROID_VERSION + " , app_version:" + Utility.getCurrentAppVersionName() + " )");

    XLGPlatform = "Android";
    XLGSystem = "Android";
    XLGSystemVersion = GlobalConstant.ANDROID_VERSION;
    XLGModel = GlobalConstant.PHONE_VERSION;
    XLGAppVersion = Utility.getCurrentAppVersionName() + "";

    // The build version is the numeric version code turned into text, while X-LG-AppVersion
    // carries the version name.
    XLGBuildVersion = Utility.getCurrentAppVersionCode() + "";

    XLGLanguage = Utility.getLocalLanguageForHttpHeader();
    XLGAppType = "Parents";
    XLGIMVersion = "2";
    // A missing token becomes an empty header value, which also keeps the masked log line below
    // from failing on null.
    XLGToken = mToken!=null&&!mToken.isEmpty() ? mToken : "";

    builder.addHeader("X-LG-Platform", XLGPlatform);
    builder.addHeader("X-LG-System", XLGSystem);
    builder.addHeader("X-LG-SystemVersion", XLGSystemVersion);
    builder.addHeader("X-LG-Model", XLGModel);
    builder.addHeader("X-LG-AppVersion", XLGAppVersion);

    builder.addHeader("X-LG-BuildVersion", XLGBuildVersion);

    builder.addHeader("X-LG-Language", XLGLanguage);
    builder.addHeader("X-LG-AppType", XLGAppType);
    builder.addHeader("X-LG-IMVersion", XLGIMVersion);
    builder.addHeader("X-LG-Token", XLGToken);
    builder.addHeader("X-LG-TimezoneOffset", DateAndTimeUtility.getCurrentTimeZone());

    // 不在日志中输出 token 明文
    Log.i("HeadInterceptor", "--" + (XLGToken.isEmpty() ? "" : "****"));
    Log.i("language", "X-LG-Language:" + XLGLanguage);
    Log.i(TAG, "setAccessToken userId=================>" + GlobalApplication.getInstance().getUserId_2());


    // addHeader appends rather than replaces, so any header of the same name already on the
    // request is sent twice.
    return chain.proceed(builder.build());
  }


}
