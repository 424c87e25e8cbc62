// Stand-in for the Zopim chat SDK ZopimChatActivity: the chat server can't be reached here, so the
// screen says live chat is unavailable; back closes it.
package com.zopim.android.sdk.prechat;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ZopimChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Live chat is not available.");
        setContentView(text);
    }
}
