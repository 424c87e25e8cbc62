package com.alrorex.parent.bean.inKindNew;

/**
 * The parent's saved signature.
 */
public class SignatureBean {
    private String signatureId;
    private String signatureUrl;
    private boolean rememberSignature;

    public String getSignatureId() {
        return signatureId;
    }

    public String getSignatureUrl() {
        return signatureUrl;
    }

    public boolean isRememberSignature() {
        return rememberSignature;
    }
}
