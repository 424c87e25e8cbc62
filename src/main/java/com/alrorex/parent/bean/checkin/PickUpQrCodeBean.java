package com.alrorex.parent.bean.checkin;

/**
 * The parent's pick-up QR code with the child and center it is for.
 */
public class PickUpQrCodeBean {
    private String headImg;
    private String childName;
    private String displayName;
    private String relationship;
    private String centerName;
    private String qrCode;

    public String getHeadImg() {
        return headImg;
    }

    public String getChildName() {
        return childName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getRelationship() {
        return relationship;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getQrCode() {
        return qrCode;
    }
}
