package com.alrorex.parent.support.communication.easeui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.communication.CommunicationCustomEntity;
import com.alrorex.parent.support.communication.easeui.utils.Utils;
import com.alrorex.parent.support.communication.easeui.widget.EaseChatExtendMenu;
import com.alrorex.parent.support.communication.easeui.widget.emojicon.EaseEmojiconMenu;
import com.alrorex.parent.support.communication.model.CommunicationModel;
import com.alrorex.parent.support.communication.model_imp.CommunicationModelImp;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.utility.GsonParseUtil;
import com.alrorex.parent.ui.communication.EditQuickReplyActivity;
import com.google.gson.reflect.TypeToken;

import org.apache.http.Header;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of the chat screen: the text box with the send button, the microphone, and a
 * panel under it showing one of the extra actions, the emoji or the quick replies. A quick reply
 * (the two default texts, then the user's saved ones) is sent on tap; "edit" opens their editor,
 * whose result (request 91) the screen hands back through updateLocalQuickReplyText.
 */
public class ChatInputView extends LinearLayout {
    private static final String TAG = "ChatInputView";
    static final int REQUEST_EDIT_QUICK_REPLY = 91;

    EditText mEditText;
    ImageView mSendView;
    ImageView mMicView;
    ImageView mExpandView;
    ImageView mEmojiconToggleView;
    EaseChatExtendMenu mExtendMenu;
    EaseEmojiconMenu mEmojiconMenu;
    FrameLayout mExtendMenuContainer;
    LinearLayout quickReplyPanel;
    ListView quick_reply_listview;
    View edit_custom_text_layout;

    private ChatInputViewEventListener listener;
    private CommunicationModel model;
    private final List<CommunicationCustomEntity> quickReplies = new ArrayList<>();
    private ArrayAdapter<CommunicationCustomEntity> quickReplyAdapter;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildViews();
        ButterKnife.bind(this);
    }

    private void buildViews() {
        Context context = getContext();
        int dp = (int) getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(4 * dp, 4 * dp, 4 * dp, 4 * dp);
        bar.addView(icon(R.id.img_mic, android.R.drawable.ic_btn_speak_now));
        EditText edit = new EditText(context);
        edit.setId(R.id.edt_msg_content);
        edit.setMaxLines(4);
        bar.addView(edit, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(icon(R.id.img_emojicon, android.R.drawable.btn_star));
        bar.addView(icon(R.id.img_expand, R.drawable.ic_add_dark));
        bar.addView(icon(R.id.img_send, android.R.drawable.ic_menu_send));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout container = new FrameLayout(context);
        container.setId(R.id.extend_menu_container);
        container.setVisibility(GONE);
        EaseChatExtendMenu extendMenu = new EaseChatExtendMenu(context);
        extendMenu.setId(R.id.extend_menu);
        container.addView(extendMenu, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        EaseEmojiconMenu emojiconMenu = new EaseEmojiconMenu(context);
        emojiconMenu.setId(R.id.emojicon_menu);
        container.addView(emojiconMenu, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, 200 * dp));
        LinearLayout quick = new LinearLayout(context);
        quick.setOrientation(VERTICAL);
        quick.setId(R.id.quickReplyPanel);
        ListView list = new ListView(context);
        list.setId(R.id.quick_reply_listview);
        quick.addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 180 * dp));
        TextView editReplies = new TextView(context);
        editReplies.setId(R.id.edit_custom_text_layout);
        editReplies.setText(R.string.lable_edit_fast_reply);
        editReplies.setGravity(Gravity.CENTER);
        editReplies.setPadding(0, 10 * dp, 0, 10 * dp);
        quick.addView(editReplies, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.addView(quick, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private ImageView icon(int id, int drawable) {
        ImageView view = new ImageView(getContext());
        int size = (int) (getResources().getDisplayMetrics().density * 40);
        view.setId(id);
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setLayoutParams(new LayoutParams(size, size));
        return view;
    }

    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, EaseChatExtendMenu.EaseChatExtendMenuItemClickListener listener) {
        mExtendMenu.registerMenuItem(nameRes, drawableRes, itemId, listener);
    }

    /** Shows the registered actions and loads the quick replies, the stored ones first. */
    public void init() {
        mExtendMenu.init();
        mEmojiconMenu.setEmojiconMenuListener(new EaseEmojiconMenu.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(String emojicon) {
                mEditText.getText().insert(Math.max(mEditText.getSelectionStart(), 0), emojicon);
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showSendButton(s.length() > 0);
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideExtendMenuContainer();
            }
        });
        showSendButton(false);

        quickReplyAdapter = new ArrayAdapter<CommunicationCustomEntity>(getContext(), 0, quickReplies) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
                int pad = (int) (getResources().getDisplayMetrics().density * 12);
                view.setPadding(pad, pad, pad, pad);
                view.setText(getItem(position).getContent());
                return view;
            }
        };
        quick_reply_listview.setAdapter(quickReplyAdapter);
        quick_reply_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                hideExtendMenuContainer();
                if (listener != null) {
                    listener.onSendMessage(quickReplies.get(position).getContent());
                }
            }
        });
        edit_custom_text_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    Intent intent = new Intent(getContext(), EditQuickReplyActivity.class);
                    intent.putExtra("customTextList", new ArrayList<>(quickReplies));
                    ((Activity) getContext()).startActivityForResult(intent, REQUEST_EDIT_QUICK_REPLY);
                }
            }
        });
        model = new CommunicationModelImp(getContext());
        updateLocalQuickReplyText();
        loadQuickReplyFromNet();
    }

    private void showSendButton(boolean hasText) {
        mSendView.setVisibility(hasText ? VISIBLE : GONE);
        mExpandView.setVisibility(hasText ? GONE : VISIBLE);
    }

    public void setViewEventListener(ChatInputViewEventListener listener) {
        this.listener = listener;
    }

    public EditText getEditText() {
        return mEditText;
    }

    void onSendClick() {
        String content = mEditText.getText().toString();
        if (listener != null) {
            listener.onSendMessage(content);
        }
        mEditText.setText("");
    }

    void onMicClick() {
        hideExtendMenuContainer();
        Utils.hideKeyboard(mEditText);
        if (listener != null) {
            listener.onMicClick();
        }
    }

    void onToggleMoreClick() {
        togglePanel(mExtendMenu);
    }

    void OnEmojiconClick() {
        togglePanel(mEmojiconMenu);
    }

    public void toggleQuickReply() {
        togglePanel(quickReplyPanel);
    }

    /** Shows the panel in place of the one shown, or closes it when it already shows. */
    private void togglePanel(View panel) {
        if (mExtendMenuContainer.getVisibility() == VISIBLE && panel.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return;
        }
        Utils.hideKeyboard(mEditText);
        mExtendMenu.setVisibility(panel == mExtendMenu ? VISIBLE : GONE);
        mEmojiconMenu.setVisibility(panel == mEmojiconMenu ? VISIBLE : GONE);
        quickReplyPanel.setVisibility(panel == quickReplyPanel ? VISIBLE : GONE);
        mExtendMenuContainer.setVisibility(VISIBLE);
    }

    public void hideExtendMenuContainer() {
        mExtendMenuContainer.setVisibility(GONE);
    }

    /** Back first closes the open panel; true when there was none, so the screen may close. */
    public boolean onBackPressed() {
        if (mExtendMenuContainer.getVisibility() == VISIBLE) {
            hideExtendMenuContainer();
            return false;
        }
        return true;
    }

    /** Shows the default quick replies and the ones stored on this phone. */
    public void updateLocalQuickReplyText() {
        quickReplies.clear();
        quickReplies.add(new CommunicationCustomEntity(getContext().getString(R.string.quick_reply_default1), ""));
        quickReplies.add(new CommunicationCustomEntity(getContext().getString(R.string.quick_reply_default2), ""));
        quickReplies.addAll(model.getCustomTextFromLocal());
        quickReplyAdapter.notifyDataSetChanged();
    }

    /** Stores the user's quick replies from the server, then shows them. */
    private void loadQuickReplyFromNet() {
        model.getCustomTextFromNet(new FilterTokenHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    List<CommunicationCustomEntity> list = GsonParseUtil.parseBeanFromJson(responseString, new TypeToken<List<CommunicationCustomEntity>>() {
                    });
                    if (list != null) {
                        model.saveCustomTextToLocal(GsonParseUtil.getGson().toJson(list));
                        updateLocalQuickReplyText();
                    }
                } catch (Exception e) {
                    Log.w(TAG, "quick replies not read: " + responseString, e);
                }
            }
        });
    }

    public interface ChatInputViewEventListener {
        void onSendMessage(CharSequence content);

        void onMicClick();
    }
}
