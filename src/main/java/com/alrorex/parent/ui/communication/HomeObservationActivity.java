package com.alrorex.parent.ui.communication;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.communication.easeui.VoiceRecordDialog;
import com.alrorex.parent.support.communication.easeui.VoiceRecordView;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.ui.BaseActivity;
import com.alrorex.parent.ui.adapter.MediaViewAdapter;
import com.alrorex.parent.ui.widget.TakePictureAndVideoActivity;
import com.linj.camera.view.MediaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A home observation for the class chat: a text with up to four pictures, or one video, or one
 * audio clip. Send returns them to the chat ("content" and "mediaList"), which sends them as one
 * message. While more pictures may be added the list ends with a null item, the add tile.
 */
public class HomeObservationActivity extends BaseActivity {
    private static final int MAX_PICTURES = 4;
    private static final int REQUEST_MEDIA = 1;

    private final ArrayList<MediaBean> mediaList = new ArrayList<>();
    private EditText contentView;
    private MediaViewAdapter adapter;
    private Button photoButton, videoButton, audioButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(Math.round(12 * dp), Math.round(12 * dp), Math.round(12 * dp), Math.round(12 * dp));
        TextView title = new TextView(this);
        title.setText(R.string.title_fragment_observation);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);
        contentView = new EditText(this);
        contentView.setHint(R.string.layout_hint_inPutWords);
        contentView.setMinLines(4);
        contentView.setGravity(Gravity.TOP | Gravity.START);
        root.addView(contentView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RecyclerView mediaView = new RecyclerView(this);
        mediaView.setLayoutManager(new GridLayoutManager(this, MAX_PICTURES));
        adapter = new MediaViewAdapter(this, mediaList);
        mediaView.setAdapter(adapter);
        root.addView(mediaView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout buttons = new LinearLayout(this);
        photoButton = button(buttons, R.string.chat_photo, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
        videoButton = button(buttons, R.string.chat_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeObservationActivity.this, TakePictureAndVideoActivity.class);
                intent.putExtra("type", TakePictureAndVideoActivity.MODE_VIDEO);
                intent.putExtra("max_num", 1);
                startActivityForResult(intent, REQUEST_MEDIA);
            }
        });
        audioButton = button(buttons, R.string.tab_audio, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordAudio();
            }
        });
        root.addView(buttons);
        Button send = new Button(this);
        send.setText(R.string.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        root.addView(send, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setChoseMediaButtonStatus(null);
    }

    private Button button(LinearLayout row, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /** Opens the camera for the pictures still allowed. */
    public void takePicture() {
        int pictures = count("picture");
        if (pictures >= MAX_PICTURES) {
            ToastShowHelper.showToast(getString(R.string.dialog_max_four_picture, MAX_PICTURES), true, false);
            return;
        }
        Intent intent = new Intent(this, TakePictureAndVideoActivity.class);
        intent.putExtra("type", TakePictureAndVideoActivity.MODE_PICTURE);
        intent.putExtra("max_num", MAX_PICTURES - pictures);
        startActivityForResult(intent, REQUEST_MEDIA);
    }

    private void recordAudio() {
        final VoiceRecordDialog dialog = new VoiceRecordDialog(this);
        dialog.setRecordCallback(new VoiceRecordView.VoiceRecordCallback() {
            @Override
            public void onVoiceRecordComplete(String voiceFilePath, int voiceTimeLength) {
                dialog.dismiss();
                MediaBean bean = new MediaBean();
                bean.setType("audio");
                bean.setFilePath(voiceFilePath);
                bean.length = voiceTimeLength;
                List<MediaBean> items = new ArrayList<>();
                items.add(bean);
                addMedia(items);
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_MEDIA && resultCode == RESULT_OK && data != null) {
            List<MediaBean> items = data.getParcelableArrayListExtra("media_list");
            if (items != null) {
                addMedia(items);
            }
        }
    }

    /** Adds pictures up to four, or one video or audio clip when nothing is chosen yet. */
    private void addMedia(List<MediaBean> items) {
        mediaList.remove(null);
        for (MediaBean item : items) {
            if ("picture".equals(item.getType()) ? count("picture") == mediaList.size() && count("picture") < MAX_PICTURES : mediaList.isEmpty()) {
                mediaList.add(item);
            }
        }
        int pictures = count("picture");
        if (pictures > 0 && pictures < MAX_PICTURES) {
            mediaList.add(null);
        }
        adapter.notifyDataSetChanged();
        setChoseMediaButtonStatus(null);
    }

    /** Enables the buttons of what may still be added; the adapter calls it after a removal. */
    public void setChoseMediaButtonStatus(String type) {
        int pictures = count("picture");
        boolean empty = count(null) == 0;
        photoButton.setEnabled(empty || pictures > 0 && pictures < MAX_PICTURES);
        videoButton.setEnabled(empty);
        audioButton.setEnabled(empty);
    }

    /** Number of chosen items of this type (of any type for null). */
    private int count(String type) {
        int n = 0;
        for (MediaBean bean : mediaList) {
            if (bean != null && (type == null || type.equals(bean.getType()))) {
                n++;
            }
        }
        return n;
    }

    private void send() {
        String content = contentView.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastShowHelper.showToast(R.string.layout_hint_inPutWords, true, false);
            return;
        }
        ArrayList<MediaBean> media = new ArrayList<>();
        for (MediaBean bean : mediaList) {
            if (bean != null) {
                media.add(bean);
            }
        }
        Intent data = new Intent();
        data.putExtra("content", content);
        data.putParcelableArrayListExtra("mediaList", media);
        setResult(RESULT_OK, data);
        finish();
    }
}
