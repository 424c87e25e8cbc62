/*
 * Declares only a constructor that takes an Activity and ignores it.
 */
package com.alrorex.parent.cleanservice.inKindNew;

import android.app.Activity;

public class SubmitSignatureService {

    public SubmitSignatureService(Activity context) {
    }
}
