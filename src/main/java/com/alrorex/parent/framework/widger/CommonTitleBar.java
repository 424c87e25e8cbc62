/*
 * Reusable title bar view that inflates a shared layout with left, centre and right slots, applies
 * initial text, colours and icons from XML attributes, and forwards taps on its slots to one
 * OnViewClick callback. All constructors end in the three-argument one, which inflates the layout,
 * looks up the child views, reads the attributes and then wires the click listeners, in that
 * order. Callers customise the bar afterwards through the title setters or by fetching child
 * views. Several getters also make their slot visible as they return it.
 */
package com.alrorex.parent.framework.widger;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.widget.view.CircleImageView;

/**
 * 作为公司通用的TilTleBar,统一界面UI
 */

public class CommonTitleBar extends RelativeLayout {

    private RelativeLayout rlTitle;
    private LinearLayout ll_left, ll_left2, ll_iv_right1, ll_iv_right2;
    private ImageView ivLeft, iv_left2, ivRight1, ivRight2;
    private RelativeLayout llInKindChildAvatar;
    private TextView tvTitleName, tvTitleNameLeft, tvTitleNameRight;
    private ImageView ivTitleArrow;
    private LinearLayout llCenterTitle;
    private View viewGrayMask; // 作为触发时候tab灰色遮罩用
    private ImageView ivRightCircle, titleIvinkindredpoint; //右侧圆形图标及红点
    private CircleImageView ivAvatar;
    /**
     * A single callback receives every slot's taps. It stays null until setOnViewClick is called.
     */
    private OnViewClick mClick;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before initView, because initView finds its
        // children by id.
        LayoutInflater.from(context).inflate(R.layout.common_title_layout, this);
        initView();
        // Only attributes actually set in XML or the style appear in the index list, so any slot
        // that is not listed keeps its layout default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar,
                defStyleAttr, 0);
        int count = array.getIndexCount();
        // 按属性索引设置样式
        for (int i = 0; i < count; i++) {
            int attr = array.getIndex(i);
            // Each branch compares the styleable index with a literal number and applies one
            // attribute to one child view.
            if (attr == 34) {
                rlTitle.setBackgroundColor(array.getColor(attr, array.getColor(attr, Color.TRANSPARENT)));
            }
            if (attr == 35) {
                ivLeft.setImageResource(array.getResourceId(attr, R.drawable.action_bar_back));
            }

            if (attr == 36) {
                tvTitleNameLeft.setText(array.getString(attr));
            }
            if (attr == 37) {
                tvTitleNameLeft.setTextColor(array.getColor(attr, Color.BLACK));
            }

            if (attr == 38) {
                tvTitleName.setText(array.getString(attr));
            }
            if (attr == 39) {
                tvTitleName.setTextColor(array.getColor(attr, Color.BLACK));
            }

            // Indices 38 and 39 are checked a second time here, so the same text and colour go to
            // both the centre title and the right title.
            if (attr == 38) {
                tvTitleNameRight.setText(array.getString(attr));
            }
            if (attr == 39) {
                tvTitleNameRight.setTextColor(array.getColor(attr, Color.BLACK));
            }

            if (attr == 40) {
                // With no resource given, the fallback id is 0.
                ivRight1.setImageResource(array.getResourceId(attr, 0));
            }
        }
        // The TypedArray must be recycled after reading. No attributes may be read from it past
        // this point.
        array.recycle();

        // Each listener calls mClick directly, so setOnViewClick must have been called before any
        // slot can be tapped.
        ll_left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.leftClick();
            }
        });

        ll_left2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.left2Click();
            }
        });

        ll_iv_right1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.rightClick1();
            }
        });
        ll_iv_right2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.rightClick2();
            }
        });

        ivRightCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.rightInKind();
            }
        });

        tvTitleNameRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.rightTitleNameClick();
            }
        });

        llCenterTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.centerTitleNameClick();
            }
        });
    }

    /**
     * All these lookups search the inflated common_title_layout, so each id must exist there or
     * the field stays null.
     */
    private void initView() {
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);

        ll_left = (LinearLayout) findViewById(R.id.ll_left);
        ll_left2 = (LinearLayout) findViewById(R.id.ll_left2);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        iv_left2 = (ImageView) findViewById(R.id.iv_left2);

        tvTitleNameLeft = (TextView) findViewById(R.id.tv_title_name_left);
        tvTitleName = (TextView) findViewById(R.id.tv_title_name);

        ll_iv_right1 = (LinearLayout) findViewById(R.id.ll_iv_right1);
        ivRight1 = (ImageView) findViewById(R.id.iv_right1);
        ll_iv_right2 = (LinearLayout) findViewById(R.id.ll_iv_right2);
        ivRight2 = (ImageView) findViewById(R.id.iv_right2);

        tvTitleNameRight = (TextView) findViewById(R.id.tv_right);
        ivTitleArrow = (ImageView) findViewById(R.id.iv_title_arrow);

        llCenterTitle = (LinearLayout) findViewById(R.id.ll_center_title);

        viewGrayMask = findViewById(R.id.view_gray_mask);
        llInKindChildAvatar = (RelativeLayout) findViewById(R.id.ll_in_kind_child_avatar);
        ivRightCircle = (ImageView) findViewById(R.id.iv_right_circle);
        titleIvinkindredpoint = (ImageView) findViewById(R.id.title_ivInKindRedPoint);
        ivAvatar = (CircleImageView) findViewById(R.id.iv_avatar);
    }

    /**
     * Replaces any earlier callback; only the latest one receives clicks.
     */
    public void setOnViewClick(OnViewClick click) {
        mClick = click;
    }

    /**
     * Null or empty text is ignored, so the previous text stays. The same holds for setTitle and
     * setTitleRight.
     */
    public void setTitleLeft(String title){
        if (!TextUtils.isEmpty(title)){
            tvTitleNameLeft.setText(title);
        }
    }

    public void setTitle(String title){
        if (!TextUtils.isEmpty(title)){
            tvTitleName.setText(title);
        }
    }

    public void setTitleRight(String title){
        if (!TextUtils.isEmpty(title)){
            tvTitleNameRight.setText(title);
        }
    }

    /**
     * All methods are empty by default, so a subclass overrides only the taps it handles.
     */
    public static abstract class OnViewClick {
        public void leftClick() {}
        public void left2Click() {}
        public void rightClick1() {}
        public void rightClick2() {}

        public void rightInKind() {}

        public void rightTitleNameClick() {}

        public void centerTitleNameClick() {}

    }

    public RelativeLayout getRlTitle() {
        return rlTitle;
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    /**
     * As a side effect, this shows the second left slot, so fetching the icon is enough to reveal
     * it.
     */
    public ImageView getIvLeft2() {
        ll_left2.setVisibility(View.VISIBLE);
        return iv_left2;
    }

    public TextView getTvTitleName() {
        return tvTitleName;
    }

    public TextView getTvTitleNameLeft() {
        return tvTitleNameLeft;
    }

    /**
     * Shows the first right slot. getIvRight2, getIvTitleArrow and getIvAvatar likewise make their
     * view visible, while the other getters leave visibility unchanged.
     */
    public ImageView getIvRight1() {
        ll_iv_right1.setVisibility(View.VISIBLE);
        return ivRight1;
    }

    /**
     * Returns the container as it is; the caller decides its visibility.
     */
    public RelativeLayout get_in_kind_child_avatar() {
        return llInKindChildAvatar;
    }

    public ImageView getIvRightInKind() {
        return ivRightCircle;
    }

    public ImageView getIvInKindRedPoint() {
        return titleIvinkindredpoint;
    }

    public TextView getTvTitleNameRight() {
        return tvTitleNameRight;
    }

    public ImageView getIvTitleArrow() {
        ivTitleArrow.setVisibility(View.VISIBLE);
        return ivTitleArrow;
    }

    public LinearLayout getLlCenterTitle() {
        return llCenterTitle;
    }

    public ImageView getIvRight2() {
        ll_iv_right2.setVisibility(View.VISIBLE);
        return ivRight2;
    }

    /**
     * The mask view is handed out for the caller to show or hide; this class never changes it.
     */
    public View getViewGrayMask() {
        return viewGrayMask;
    }

    public CircleImageView getIvAvatar() {
        ivAvatar.setVisibility(View.VISIBLE);
        return ivAvatar;
    }
}
