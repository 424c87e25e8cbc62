/*
 * Models one in-kind entry (item, quantity, unit, money amounts, approval data and signature ids)
 * and passes it between Android components as a Parcel. The Parcel constructor and writeToParcel
 * move 28 values in one shared order, so both must change together. A second constructor builds a
 * partial entry from five values. A static helper turns an approval status code into a localized
 * label taken from string resources.
 */
package com.alrorex.parent.bean.inKindNew;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;

import com.alrorex.parent.R;
import com.alrorex.parent.global.GlobalApplication;

public class InkindsBean implements Parcelable {

    private String abbreviation;
    private String agencyId;
    private String approveDescription;
    private String approveSignatureId;
    private String approveStatus;
    private String approveUserId;
    private String centerId;
    private String createAtUtc;
    private String date;
    private String description;
    private boolean draft;
    private String enrollmentId;
    private String enrollmentName;
    private String groupId;
    private String id;
    private String itemId;
    /**
     * Kept next to the displayMoney string; neither is computed from the other here, so both must
     * be set on their own.
     */
    private double money;
    private String displayMoney;
    private String parentName;
    private String parentSignatureId;
    private int qty;
    private String typeId;
    private String unit;
    private String updateAtUtc;
    private String userId;
    private String userRelationship;
    private String unitAbbr;
    /**
     * Starts false for beans built by the five-value constructor; the Parcel path restores
     * whatever byte was written.
     */
    private boolean isUpDate=false;//是否修改过

    public String getUnitAbbr() {
        return unitAbbr;
    }

    public void setUnitAbbr(String unitAbbr) {
        this.unitAbbr = unitAbbr;
    }

    public boolean isUpDate() {
        return isUpDate;
    }

    public void setUpDate(boolean upDate) {
        isUpDate = upDate;
    }

    /**
     * Public, so callers other than CREATOR can also build from a Parcel; it reads in
     * writeToParcel's order, with draft and isUpDate taken from bytes where non-zero means true.
     */
    public InkindsBean(Parcel in) {
        abbreviation = in.readString();
        agencyId = in.readString();
        approveDescription = in.readString();
        approveSignatureId = in.readString();
        approveStatus = in.readString();
        approveUserId = in.readString();
        centerId = in.readString();
        createAtUtc = in.readString();
        date = in.readString();
        description = in.readString();
        draft = in.readByte() != 0;
        enrollmentId = in.readString();
        enrollmentName = in.readString();
        groupId = in.readString();
        id = in.readString();
        itemId = in.readString();
        money = in.readDouble();
        displayMoney = in.readString();
        parentName = in.readString();
        parentSignatureId = in.readString();
        qty = in.readInt();
        typeId = in.readString();
        unit = in.readString();
        updateAtUtc = in.readString();
        userId = in.readString();
        userRelationship = in.readString();
        unitAbbr = in.readString();
        isUpDate = in.readByte() != 0;
    }

    /**
     * The first argument becomes itemId, not description, and requestDate becomes date. All other
     * strings stay null, money 0.0, and draft and isUpDate false, so code that reads id or
     * approveStatus from such a bean must expect null.
     */
    public InkindsBean(String selectDescriptionId, String requestDate, int qty, String description,String selectUnit) {
        this.itemId=selectDescriptionId;
        this.date=requestDate;
        this.qty=qty;
        this.description=description;
        this.unit=selectUnit;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public void setAbbreviation(String abbreviation) {
        this.abbreviation = abbreviation;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getApproveDescription() {
        return approveDescription;
    }

    public void setApproveDescription(String approveDescription) {
        this.approveDescription = approveDescription;
    }

    public String getApproveSignatureId() {
        return approveSignatureId;
    }

    public void setApproveSignatureId(String approveSignatureId) {
        this.approveSignatureId = approveSignatureId;
    }

    public String getApproveStatus() {
        return approveStatus;
    }
    /**
     * Compares str without regard to case, so "approved" and "APPROVED" both give the
     * in_kind_approved string. Any other value returns null, and a null str throws
     * NullPointerException because equalsIgnoreCase is called on it.
     */
    public static String getApproveStatusPup(String str,Activity activity) {
        String ApproveStatusPup=null;
        if (str.equalsIgnoreCase("PENDING")) {//未批准
             // Only this branch reads from the activity argument, so activity must be non-null for
             // "PENDING" but may be null for the other codes.
             ApproveStatusPup = activity.getResources().getString(R.string.in_kind_pending);
        } else if (str.equalsIgnoreCase("APPROVED")) {//已批准
             // Reads from the GlobalApplication context, which needs no activity.
             ApproveStatusPup = GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.in_kind_approved);
        } else if (str.equalsIgnoreCase("IGNORE")) {//忽略
             ApproveStatusPup = GlobalApplication.getInstance().getApplicationContext().getResources().getString(R.string.in_kind_ignore);
        }
        return ApproveStatusPup;
    }
    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveUserId() {
        return approveUserId;
    }

    public void setApproveUserId(String approveUserId) {
        this.approveUserId = approveUserId;
    }

    public String getCenterId() {
        return centerId;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public String getCreateAtUtc() {
        return createAtUtc;
    }

    public void setCreateAtUtc(String createAtUtc) {
        this.createAtUtc = createAtUtc;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isDraft() {
        return draft;
    }

    public void setDraft(boolean draft) {
        this.draft = draft;
    }

    public String getEnrollmentId() {
        return enrollmentId;
    }

    public void setEnrollmentId(String enrollmentId) {
        this.enrollmentId = enrollmentId;
    }

    public String getEnrollmentName() {
        return enrollmentName;
    }

    public void setEnrollmentName(String enrollmentName) {
        this.enrollmentName = enrollmentName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getDisplayMoney() {
        return displayMoney;
    }

    public void setDisplayMoney(String displayMoney) {
        this.displayMoney = displayMoney;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentSignatureId() {
        return parentSignatureId;
    }

    public void setParentSignatureId(String parentSignatureId) {
        this.parentSignatureId = parentSignatureId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUpdateAtUtc() {
        return updateAtUtc;
    }

    public void setUpdateAtUtc(String updateAtUtc) {
        this.updateAtUtc = updateAtUtc;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserRelationship() {
        return userRelationship;
    }

    public void setUserRelationship(String userRelationship) {
        this.userRelationship = userRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(abbreviation);
        dest.writeString(agencyId);
        dest.writeString(approveDescription);
        dest.writeString(approveSignatureId);
        dest.writeString(approveStatus);
        dest.writeString(approveUserId);
        dest.writeString(centerId);
        dest.writeString(createAtUtc);
        dest.writeString(date);
        dest.writeString(description);
        dest.writeByte((byte) (draft ? 1 : 0));
        dest.writeString(enrollmentId);
        dest.writeString(enrollmentName);
        dest.writeString(groupId);
        dest.writeString(id);
        dest.writeString(itemId);
        dest.writeDouble(money);
        dest.writeString(displayMoney);
        dest.writeString(parentName);
        dest.writeString(parentSignatureId);
        dest.writeInt(qty);
        dest.writeString(typeId);
        dest.writeString(unit);
        dest.writeString(updateAtUtc);
        dest.writeString(userId);
        dest.writeString(userRelationship);
        // unitAbbr and isUpDate come last; a field inserted anywhere earlier shifts every value
        // read after it.
        dest.writeString(unitAbbr);
        dest.writeByte((byte) (isUpDate ? 1 : 0));
    }

    /**
     * The static field the Parcel framework looks up by name to rebuild InkindsBean instances, and
     * to size arrays of them through newArray.
     */
    public static final Parcelable.Creator<InkindsBean> CREATOR = new Parcelable.Creator<InkindsBean>() {
        @Override
        public InkindsBean createFromParcel(Parcel source) {
            return new InkindsBean(source);
        }

        @Override
        public InkindsBean[] newArray(int size) {
            return new InkindsBean[size];
        }
    };


}
