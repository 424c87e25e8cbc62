package com.alrorex.parent.support.communication.easeui.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alrorex.parent.R;
import com.alrorex.parent.ui.BaseActivity;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * Preview of a picture just taken (extra "localUrl"): OK keeps it (RESULT_OK), cancel or back
 * discards it (RESULT_CANCELED), and the camera screen then saves or retakes.
 */
public class EaseShowImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);
        ImageView image = new ImageView(this);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        buttons.addView(button(R.string.cancel, RESULT_CANCELED), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button(R.string.button_ok, RESULT_OK), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        setContentView(root);

        String localUrl = getIntent().getStringExtra("localUrl");
        if (TextUtils.isEmpty(localUrl) || !new File(localUrl).exists()) {
            image.setImageResource(R.drawable.get_image_failed);
        } else {
            Glide.with(this).load(new File(localUrl)).error(R.drawable.get_image_failed).into(image);
        }
    }

    private Button button(int text, final int result) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(result);
                finish();
            }
        });
        return button;
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
