/*
 * Binds in-kind report items to rows of a quick adapter, given the row layout by the caller. Each
 * bind tints the row background for a rejected status, sets a status icon, a month/day date, the
 * description and a quantity with its unit. Tapping the status area inflates a small popup showing
 * the status text, placed over the icon from offsets worked out in calculatePopWindowPos. The
 * popuIsShow flag, set when a popup opens and cleared by its dismiss listener, keeps a second
 * popup from opening while one is showing.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.publicmodel.widget.commontitlebar.utils.ScreenUtils;

import java.util.List;

public class InKindReportAdapter extends BaseQuickAdapter<InkindsBean, BaseViewHolder> {
    private Activity activity;
    private PopupWindow mPopupWindow;
    private LayoutInflater inflater;
    /**
     * True from the moment a popup is shown until its dismiss listener runs; click handlers check
     * it so only one popup is open at a time.
     */
    private boolean popuIsShow = false;

    public InKindReportAdapter(Activity activity, int layout_single_in_kind, List<InkindsBean> data) {
        super(layout_single_in_kind, data);
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }
    /**
     * These fields are reassigned on every convert call, so they hold the views of the most
     * recently bound row.
     */
    private TextView tv_date;
    private TextView tv_description;
    private TextView tv_number;
    private ImageView iv_in_kind_statusd;
    private RelativeLayout rl_in_kind_status;

    @Override
    protected void convert(final BaseViewHolder helper, final InkindsBean item) {
        tv_date = helper.getView(R.id.tv_date);
        tv_description = helper.getView(R.id.tv_description);
        tv_number = helper.getView(R.id.tv_number);
        iv_in_kind_statusd = helper.getView(R.id.iv_in_kind_status);
        rl_in_kind_status = helper.getView(R.id.rl_in_kind_status);

        LinearLayout ll_item_back = helper.getView(R.id.ll_item_back);
        // The status is compared ignoring case, so "rejected" and "REJECTED" both give the red
        // background; a null status throws here.
        if (item.getApproveStatus().equalsIgnoreCase("REJECTED")) {
            ll_item_back.setBackgroundColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(),R.color.red_FEF0F0));
        } else {
            ll_item_back.setBackgroundColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(),R.color.white));
        }
        setStatusImage(iv_in_kind_statusd, item);

        // The date is split on hyphens and the second and third parts are joined with a slash; a
        // value with fewer than three parts throws ArrayIndexOutOfBoundsException.
        String[] dates = item.getDate().split("-");
        String cn_date = "";
        cn_date = dates[1] + "/" + dates[2];
        helper.setText(R.id.tv_date, cn_date);
        helper.setText(R.id.tv_description, item.getDescription());
        // The unit is lowercased, e.g. quantity 2 with unit "Boxes" shows "2 boxes"; a null unit
        // throws.
        helper.setText(R.id.tv_number, item.getQty() + " " + item.getUnit().toLowerCase());
        rl_in_kind_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a popup is already showing.
                if (!popuIsShow) {
                    showPopupWindow(InkindsBean.getApproveStatusPup(item.getApproveStatus(), activity), v, iv_in_kind_statusd);
                }
            }
        });

    }

    //显示PopupWindow
    private void showPopupWindow(String statusStr, View view, ImageView iv_in_kind_statusd) {

        // 加载popupWindow的布局文件
        View contentView = inflater.inflate(R.layout.in_kind_status_popu_back, null);

        // The status text is written into a freshly inflated popup view each time, so no popup
        // content is reused between taps.
        TextView tv_in_kind_status = contentView.findViewById(R.id.tv_in_kind_status);
        tv_in_kind_status.setText(statusStr);

        // Passing true makes the popup focusable, so it takes key events such as back while it is
        // open.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] windowPos = calculatePopWindowPos(view, iv_in_kind_statusd);
        // With RIGHT and TOP gravity the x offset is measured from the window's right edge and the
        // y offset from its top edge.
        mPopupWindow.showAtLocation(iv_in_kind_statusd, Gravity.RIGHT | Gravity.TOP, windowPos[0], windowPos[1]);
        popuIsShow = true;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the flag here is what lets the next tap open a popup again.
                popuIsShow = false;
            }
        });
    }


    /**
     * Matching is case-sensitive, so callers pass an uppercased status; any unknown value falls
     * back to the pending icon, and a null status throws from the switch.
     */
    public int getStatusImage(String status) {
        int imgResId;
        switch (status) {
            case "PENDING":
                imgResId = R.drawable.inkind_pending;
                break;
            case "APPROVED":
                imgResId = R.drawable.inkind_success;
                break;
            case "REJECTED":
                imgResId = R.drawable.inkind_failure;
                break;
            default:
                imgResId = R.drawable.inkind_pending;
                break;
        }

        return imgResId;
    }

    public void setStatusImage(ImageView statusImv, InkindsBean item) {
        // The status is uppercased before lookup, e.g. "approved" becomes "APPROVED" and selects
        // the success icon.
        statusImv.setImageResource(getStatusImage(item.getApproveStatus().toUpperCase()));
    }

    public int[] calculatePopWindowPos(View anchorView, ImageView iv_in_kind_statusd) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorViewWidth = anchorView.getMeasuredWidth();
        int anchorViewHeight = anchorView.getMeasuredHeight();


        // Centres the popup relative to the anchor: an anchor 200 px wide and an icon 60 px wide
        // give 100 - 30 = 70.
        windowPos[0] = anchorViewWidth / 2 - iv_in_kind_statusd.getMeasuredWidth() / 2;
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);
        // The vertical offset depends on a 900 px screen-width threshold; an anchor top at 500
        // gives 470 on narrower screens and 430 on wider ones.
        if (ScreenUtils.getScreenWidth(activity) < 900) {

            windowPos[1] = anchorLoc[1] - 30;
        } else {
            windowPos[1] = anchorLoc[1] - 70;
        }
        return windowPos;
    }


}
