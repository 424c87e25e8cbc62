/*
 * Describes one school (center): id, name, time zone, logo, owning user, report-sending time and
 * center domain. A bean is built from explicit values by the public constructor or restored from a
 * Parcel through the private one. createRequestJson turns part of it into the JSON body of a
 * request. writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.utility.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学校信息: center id, center 名, 时区,用户Id,日志发送时间设置
 */
public class CenterBasicBean implements Parcelable {
    /**
     * Rebuilds beans through the private Parcel constructor.
     */
    public static Creator<CenterBasicBean> CREATOR = new Creator<CenterBasicBean>() {
        @Override
        public CenterBasicBean createFromParcel(Parcel source) {
            return new CenterBasicBean(source);
        }

        @Override
        public CenterBasicBean[] newArray(int size) {
            return new CenterBasicBean[size];
        }
    };

    private String id;
    private String name;
    private String timezone;
    private String logo_id;
    private String logo_url;
    private String user_id;
    private String send_report_time;

    private String center_domain_id;
    private String center_domain_name;

    public CenterBasicBean(String id, String name, String timezone, String send_report_time, String logo_url, String logo_id, String user_id,String center_domain_id,String center_domain_name) {
        this.id = id;
        this.name = name;
        this.timezone = timezone;
        this.send_report_time = send_report_time;
        this.logo_url = logo_url;
        this.logo_id = logo_id;
        this.user_id = user_id;
        this.center_domain_id=center_domain_id;
        this.center_domain_name=center_domain_name;
    }

    /**
     * Sends logo_id under the key logo_media_id and takes user_id from the global application, not
     * from this bean's user_id field. With org.json a null value removes the key, so unset fields
     * are simply absent. The object is created before any put, so a JSONException prints its stack
     * trace and returns the partly filled object, never null.
     */
    public JSONObject createRequestJson() {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("name", name);
            jsonObject.put("timezone", timezone);
            jsonObject.put("logo_media_id", logo_id);
            jsonObject.put("send_report_time", send_report_time);
            jsonObject.put("user_id", GlobalApplication.getInstance().getUserId_2());
            LogUtil.d(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor field for field, and it follows the public
        // constructor's argument order.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.timezone);
        dest.writeString(this.send_report_time);
        dest.writeString(this.logo_url);
        dest.writeString(this.logo_id);
        dest.writeString(this.user_id);
    }

    private CenterBasicBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.timezone = in.readString();
        this.send_report_time = in.readString();
        this.logo_url = in.readString();
        this.logo_id = in.readString();
        this.user_id = in.readString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getLogo_id() {
        return logo_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getSend_report_time() {
        return send_report_time;
    }

    public void setSend_report_time(String send_report_time) {
        this.send_report_time = send_report_time;
    }

    public String getCenter_domain_id() {
        return center_domain_id;
    }

    public void setCenter_domain_id(String center_domain_id) {
        this.center_domain_id = center_domain_id;
    }

    public String getCenter_domain_name() {
        return center_domain_name;
    }

    public void setCenter_domain_name(String center_domain_name) {
        this.center_domain_name = center_domain_name;
    }

    public String getLogo_url() {
        return logo_url;
    }
}
