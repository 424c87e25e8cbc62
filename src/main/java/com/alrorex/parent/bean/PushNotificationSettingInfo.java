/*
 * Holds push-notification settings as one overall entry plus a list of per-item entries, all
 * ItemNotificationInfo, and passes them between Android components as a Parcelable.
 */
package com.alrorex.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PushNotificationSettingInfo implements Parcelable {

    private ItemNotificationInfo all;

    public ItemNotificationInfo getAll() {
        return all;
    }

    public void setAll(ItemNotificationInfo all) {
        this.all = all;
    }

    public List<ItemNotificationInfo> getItemSettings() {
        return itemSettings;
    }

    public void setItemSettings(List<ItemNotificationInfo> itemSettings) {
        this.itemSettings = itemSettings;
    }

    private List<ItemNotificationInfo> itemSettings;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class of all, so the constructor reads it back with that
        // class's loader. The list relies on ItemNotificationInfo.CREATOR, and reads must follow
        // this write order.
        dest.writeParcelable(this.all, flags);
        dest.writeTypedList(this.itemSettings);
    }

    public PushNotificationSettingInfo() {
    }

    protected PushNotificationSettingInfo(Parcel in) {
        this.all = in.readParcelable(ItemNotificationInfo.class.getClassLoader());
        this.itemSettings = in.createTypedArrayList(ItemNotificationInfo.CREATOR);
    }

    public static final Parcelable.Creator<PushNotificationSettingInfo> CREATOR = new Parcelable.Creator<PushNotificationSettingInfo>() {
        @Override
        public PushNotificationSettingInfo createFromParcel(Parcel source) {
            return new PushNotificationSettingInfo(source);
        }

        @Override
        public PushNotificationSettingInfo[] newArray(int size) {
            return new PushNotificationSettingInfo[size];
        }
    };
}
