/*
 * Models one child from the relationship list: id, name, avatar, group, center, relationship label
 * and several UI flags such as checked, selected and red-point state. Getters for school and group
 * details return the empty string when the nested bean is missing. compareTo orders children by
 * name for sorting. createRelationshipMap takes a loaded list and publishes its relationships and
 * center ids to preferences, the application object and a broadcast. Only id, avatar, name,
 * relationship, group and center go through the Parcel, so the flags come back at their defaults.
 */
package com.alrorex.parent.bean;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.GsonParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：宝宝信息Bean，用于解析所有关系列表中的孩子
 */
public class ChildDetailBean implements Parcelable, Comparable<ChildDetailBean> {

    /**
     * Intent action that createRelationshipMap sends after it replaces the relationship map.
     */
    public final static String BROADCAST_RELATIONSHIP = "BroadcastRelationship";

    private String id;
    private String display_name;
    private String avatar_url;
    private GroupInChildBean group;
    private CenterInChildBean center;
    private boolean comm_open;
    private boolean private_photo;
    private boolean isChecked = false;
    private int status = 1;//0:注销状态；1：可用(已验证过的)；2：注册时尚未被验证过的状态
    private String relationship;
    private boolean isNotify;
    private boolean isInKindRedPoint;
    private boolean showSleepAndEating;
    private boolean selectChild = false;


    public ChildDetailBean() {

    }

    public GroupInChildBean getGroup() {
        return group;
    }

    public void setGroup(GroupInChildBean group) {
        this.group = group;
    }

    public boolean isShowSleepAndEating() {
        return showSleepAndEating;
    }

    public void setShowSleepAndEating(boolean showSleepAndEating) {
        this.showSleepAndEating = showSleepAndEating;
    }

    public boolean isInKindRedPoint() {
        return isInKindRedPoint;
    }

    public void setInKindRedPoint(boolean inKindRedPoint) {
        isInKindRedPoint = inKindRedPoint;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public boolean isSelectChild() {
        return selectChild;
    }

    public void setSelectChild(boolean selectChild) {
        this.selectChild = selectChild;
    }

    public void setDisplay_name(String display_name) {

        this.display_name = display_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.avatar_url);
        dest.writeString(this.display_name);
        dest.writeString(this.relationship);
        // Nested beans are written with flags 0. The reading side must use the same order: id,
        // avatar, name, relationship, group, center.
        dest.writeParcelable(this.group, 0);
        dest.writeParcelable(this.center, 0);
    }

    private ChildDetailBean(Parcel in) {
        this.id = in.readString();
        this.avatar_url = in.readString();
        this.display_name = in.readString();
        this.relationship = in.readString();
        // Each nested bean is read with its own class's loader so its CREATOR can be found.
        this.group = in.readParcelable(GroupInChildBean.class.getClassLoader());
        this.center = in.readParcelable(CenterInChildBean.class.getClassLoader());
    }

    public static Creator<ChildDetailBean> CREATOR = new Creator<ChildDetailBean>() {
        @Override
        public ChildDetailBean createFromParcel(Parcel source) {
            return new ChildDetailBean(source);
        }

        @Override
        public ChildDetailBean[] newArray(int size) {
            return new ChildDetailBean[size];
        }
    };

    public String getId() {
        // Null and empty ids both become the empty string, so map keys and JSON built from this
        // getter never see null.
        return TextUtils.isEmpty(id) ? "" : id;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getSchoolName() {
        // Returns the empty string when the child has no center; the group getters below use the
        // same null guard.
        return center == null ? "" : center.getName();
    }

    public String getSchoolId() {
        return center == null ? "" : center.getId();
    }

    public String getGroupName() {
        return group == null ? "" : group.getName();
    }

    public String getGroupId() {
        return group == null ? "" : group.getId();
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupIcon() {
        return group == null ? "" : group.getIcon_url();
    }

    public boolean isComm_open() {
        return comm_open;

    }

    public void setComm_open(boolean comm_open) {
        this.comm_open = comm_open;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    public JSONObject createPostChildBean() {
        // org.json drops null values on put, so an unset id or avatar_url is simply missing from
        // the body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("display_name", getDisplay_name());
            jsonObject.put("avatar_url", avatar_url);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public int compareTo(ChildDetailBean another) {
        // Sorts by name, ignoring case. A child with a null name sorts after a named child; two
        // children with null names compare as equal.
        String otherName = another.getDisplay_name();
        if (display_name == null) {
            return otherName == null ? 0 : 1;
        }
        if (otherName == null) {
            return -1;
        }
        return display_name.compareToIgnoreCase(otherName);
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Needs a non-null list. The first child's relationship is stored as the children relation.
     * Each child adds one map entry from its id to its relationship, and a repeated id keeps the
     * later one. Each child also adds one CenterInChildBean built from the child id, with its id
     * then set to the school id. The broadcast goes last, after preferences and the map are
     * updated. An empty list saves no relation, stores "[]" and an empty map, and still
     * broadcasts.
     */
    public static void createRelationshipMap(List<ChildDetailBean> tempList) {
        Map<String, String> relationshipMap = new HashMap<>();
        List<CenterInChildBean> centerInChildBeans = new ArrayList<>();
        if (tempList.size() > 0) {
            UserDataSPHelper.setChildrenRelation(tempList.get(0).getRelationship());
        }
        for (int i = 0; i < tempList.size(); i++) {
            relationshipMap.put(tempList.get(i).getId(), tempList.get(i).getRelationship());
            CenterInChildBean centerInChildBean = new CenterInChildBean(tempList.get(i).getId());
            centerInChildBean.setId(tempList.get(i).getSchoolId());
            centerInChildBeans.add(centerInChildBean);
        }
        UserDataSPHelper.setAllChildrenCenterId(GsonParseUtil.getGson().toJson(centerInChildBeans));
        GlobalApplication.getInstance().setRelationshipMap(relationshipMap);
        // Sent through the application context, so it does not depend on an Activity.
        GlobalApplication.getInstance().getApplicationContext().sendBroadcast(new Intent(BROADCAST_RELATIONSHIP));
    }

    @Override
    public String toString() {
        // Lists the fields for logging; group and center appear through their own toString.
        return "ChildDetailBean{" +
                "id='" + id + '\'' +
                ", avatar_url='" + avatar_url + '\'' +
                ", display_name='" + display_name + '\'' +
                ", group=" + group +
                ", center=" + center +
                ", comm_open=" + comm_open +
                ", private_photo=" + private_photo +
                ", isChecked=" + isChecked +
                ", status=" + status +
                ", relationship='" + relationship + '\'' +
                ", isNotify=" + isNotify +
                ", isInKindRedPoint=" + isInKindRedPoint +
                ", selectChild=" + selectChild +
                '}';
    }
}
