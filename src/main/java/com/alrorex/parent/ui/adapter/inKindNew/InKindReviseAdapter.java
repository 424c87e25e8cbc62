/*
 * Binds revise and history report items to RecyclerView rows with an expandable feedback section.
 * Each bind sets which views are visible from the item's expand and history flags and from whether
 * a parent or approval comment exists, then fills the name, domain, value, date and comments.
 * Tapping the arrow flips the item's expand flag and rebinds every row; tapping a row calls the
 * registered item listener; tapping the status icon opens a popup with the status text. The shared
 * popuIsShow flag, set on show and cleared on dismiss, keeps more than one popup from opening at a
 * time.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsRevisesBean;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.publicmodel.widget.commontitlebar.utils.ScreenUtils;

import java.util.List;

public class InKindReviseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;
    private PopupWindow mPopupWindow;
    private List<InKindsRevisesBean.ReportsBean> mReportsBeanList;
    private LayoutInflater inflater;
    /**
     * True while a status popup is showing; the icon click handler opens nothing while it is set.
     */
    private boolean popuIsShow = false;
    private boolean isHistory = false;

    public void setHistory(boolean history) {
        isHistory = history;
    }

    /**
     * Receives the tapped row's view and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    private OnItemClickListener mOnItemClickListener;


    public InKindReviseAdapter(Activity activity, List<InKindsRevisesBean.ReportsBean> bean) {
        this.activity = activity;
        mReportsBeanList = bean;
        // The inflater comes from the activity, so rows inflate with the activity's theme.
        this.inflater = activity.getLayoutInflater();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params without adding it twice.
        View convertView = inflater.inflate(R.layout.item_revise_in_kind_report, parent, false);
        return new ReviseHolder(convertView);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        final ReviseHolder holder = (ReviseHolder) holder1;
        // The bound position is stored as the row's tag.
        holder.itemView.setTag(position);
        final InKindsRevisesBean.ReportsBean reportsBean = mReportsBeanList.get(position);
        // The expand flag sets the feedback section first; the comment checks below can still hide
        // it when there is nothing to show.
        if (reportsBean.isExpand()) {

            holder.ll_feedback.setVisibility(View.VISIBLE);
        } else {
            holder.ll_feedback.setVisibility(View.GONE);
        }




        // History rows show a status icon from the uppercased approval status and grey arrows and
        // never show the teacher comment or divider; other rows hide the icon and use red arrows.
        if (reportsBean.isHistory()) {
            holder.iv_in_kind_status.setVisibility(View.VISIBLE);
            holder.iv_in_kind_status.setImageResource(getStatusImage(reportsBean.getApproveStatus().toUpperCase()));
            holder.line.setVisibility(View.GONE);
            holder.tv_teacher_feedback.setVisibility(View.GONE);
            if (reportsBean.isExpand()) {
                holder.iv_arrow_switch.setImageResource(R.drawable.icon_grey_arrow_up);
            } else {
                holder.iv_arrow_switch.setImageResource(R.drawable.icon_grey_arrow_down);
            }

        } else {
            holder.iv_in_kind_status.setVisibility(View.GONE);
            if (reportsBean.isExpand()) {
                holder.iv_arrow_switch.setImageResource(R.drawable.icon_red_arrow_up);
            } else {
                holder.iv_arrow_switch.setImageResource(R.drawable.icon_red_arrow_down);
            }
        }
//Revise
        if (!reportsBean.isHistory()) {
            // Each branch shows the views the item needs, so a recycled row does not keep the
            // arrow or a comment hidden from a previous item.
            if (TextUtils.isEmpty(reportsBean.getParentComment()) && TextUtils.isEmpty(reportsBean.getApproveComment())) {
                holder.ll_feedback.setVisibility(View.GONE);
                holder.ll_arrow_switch.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(reportsBean.getParentComment())) {
                holder.tv_parents_feedback.setVisibility(View.GONE);
                holder.ll_arrow_switch.setVisibility(View.VISIBLE);
                holder.tv_teacher_feedback.setVisibility(View.VISIBLE);
            } else if (TextUtils.isEmpty(reportsBean.getApproveComment())) {
                holder.tv_teacher_feedback.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
                holder.ll_arrow_switch.setVisibility(View.VISIBLE);
                holder.tv_parents_feedback.setVisibility(View.VISIBLE);
            } else {
                holder.ll_arrow_switch.setVisibility(View.VISIBLE);
                holder.tv_parents_feedback.setVisibility(View.VISIBLE);
                holder.tv_teacher_feedback.setVisibility(View.VISIBLE);
                holder.line.setVisibility(View.VISIBLE);
            }
        } else {
            // For history rows only the parent comment matters: without it the section and arrow
            // are hidden, with it only the parent comment is shown.
            if (TextUtils.isEmpty(reportsBean.getParentComment())) {
                holder.ll_feedback.setVisibility(View.GONE);
                holder.ll_arrow_switch.setVisibility(View.GONE);
            } else {
                holder.ll_arrow_switch.setVisibility(View.VISIBLE);
                holder.tv_parents_feedback.setVisibility(View.VISIBLE);
                holder.tv_teacher_feedback.setVisibility(View.GONE);
                holder.line.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(reportsBean.getActivityDescription())) {
            String s;
            // Non-customized activities with a positive number get it as a prefix, e.g. number 3
            // and description "Reading" show "3. Reading"; customized ones or a number of 0 show
            // the description alone.
            if (!reportsBean.isCustomized() && reportsBean.getActivityNumber() > 0) {
                s = reportsBean.getActivityNumber() + ". " + reportsBean.getActivityDescription();
            } else {
                s = reportsBean.getActivityDescription();
            }
            holder.tv_in_kind_name.setText(s);
        } else {
            holder.tv_in_kind_name.setText("");
        }

        // The label shows the domain abbreviation, but whether it appears depends on the domain
        // name being non-empty as well as on the item's showDomain flag.
        if (reportsBean.isShowDomain()) {
            holder.tv_portfolios_name.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(reportsBean.getDomainName())) {
                holder.tv_portfolios_name.setText(reportsBean.getDomainAbbreviation());
            } else {
                holder.tv_portfolios_name.setVisibility(View.GONE);
            }
        } else {
            holder.tv_portfolios_name.setVisibility(View.GONE);
        }

        // Concatenating with an empty string turns the activity value into its text form.
        holder.tv_times.setText("" + reportsBean.getActivityValue());
        if (!TextUtils.isEmpty(reportsBean.getActivityDate())) {
            // In a Chinese locale the date string is shown as received; otherwise it is passed
            // through the US date formatter.
            if (Utility.isChinese()) {
                holder.tv_date.setText(reportsBean.getActivityDate());
            } else {
                holder.tv_date.setText(DateAndTimeUtility.getDateStringUS(reportsBean.getActivityDate()));
            }

        } else {
            holder.tv_date.setText("");
        }
        // Comment texts are written only when present; when empty, the visibility rules above
        // already hide their views.
        if (!TextUtils.isEmpty(reportsBean.getParentComment())) {
            String s = activity.getResources().getString(R.string.comment) + reportsBean.getParentComment();
            holder.tv_parents_feedback.setText(s);
        }
        if (!TextUtils.isEmpty(reportsBean.getApproveComment())) {

            String teacherName = reportsBean.getApproveUserName();
            // A non-empty approver name becomes a "name:" prefix, e.g. name N and comment C show
            // "N:C"; with no name only the comment shows.
            if (TextUtils.isEmpty(teacherName)) {
                teacherName = "";
            } else {
                teacherName = teacherName + ":";
            }
            holder.tv_teacher_feedback.setText(teacherName + reportsBean.getApproveComment());
        }

        holder.ll_arrow_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the list element at the bound position, and
                // notifyDataSetChanged rebinds every row so the arrow and feedback section follow
                // the new state.
                if (reportsBean.isExpand()) {
                    mReportsBeanList.get(position).setExpand(false);
                } else {
                    mReportsBeanList.get(position).setExpand(true);
                }
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListener must be
                // called before any row is tapped.
                mOnItemClickListener.onItemClick(holder.itemView, position);
            }
        });

        holder.iv_in_kind_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored while a popup is already open; the popup is anchored at this row's
                // status icon.
                if (!popuIsShow) {
                    showPopupWindow(InkindsBean.getApproveStatusPup(reportsBean.getApproveStatus(), activity), v, holder.iv_in_kind_status);
                }
            }
        });
    }


    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so they change when items shift.
        return position;
    }

    @Override
    public int getItemCount() {
        return mReportsBeanList.size();
    }

    public class ReviseHolder extends RecyclerView.ViewHolder {
        private TextView tv_in_kind_name;
        private LinearLayout ll_arrow_switch;
        private TextView tv_portfolios_name;
        private TextView tv_times;
        private TextView tv_date;
        private TextView tv_parents_feedback;
        private TextView tv_teacher_feedback;
        private View line;
        private ImageView iv_arrow_switch;
        private LinearLayout ll_feedback;
        private ImageView iv_in_kind_status;

        public ReviseHolder(View itemView) {
            super(itemView);
            tv_in_kind_name = itemView.findViewById(R.id.tv_in_kind_name);
            tv_portfolios_name = itemView.findViewById(R.id.tv_portfolios_name);
            tv_times = itemView.findViewById(R.id.tv_times);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_parents_feedback = itemView.findViewById(R.id.tv_parents_feedback);
            tv_teacher_feedback = itemView.findViewById(R.id.tv_teacher_feedback);
            ll_arrow_switch = itemView.findViewById(R.id.ll_arrow_switch);
            iv_arrow_switch = itemView.findViewById(R.id.iv_arrow_switch);
            ll_feedback = itemView.findViewById(R.id.ll_feedback);
            line = itemView.findViewById(R.id.line);
            iv_in_kind_status = itemView.findViewById(R.id.iv_in_kind_status);
        }
    }

    //    设置click事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * Converts a length in minutes into text: 135 gives "2 hrs 15 " plus the minutes string, 120
     * gives "2 hrs " with a trailing space, 45 gives "45 " plus the minutes string, and 0 gives an
     * empty string.
     */
    private String setTotalLength(int totalLength) {
        int hrs = totalLength / 60;
        int mins = totalLength % 60;
        String result;
        String hrsString = "";
        String minsString;
        if (hrs > 0) {
            hrsString = hrs + " hrs ";
        }
        if (mins > 0) {
            minsString = mins + " " + activity.getResources().getString(R.string.in_kind_mins);
            result = hrsString + minsString;
        } else {
            result = hrsString;
        }
        return result;
    }

    /**
     * Case-sensitive: "IGNORE" selects the failure icon and any value other than the three listed,
     * including "REJECTED", shows the pending icon; a null status throws from the switch.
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
            case "IGNORE":
                imgResId = R.drawable.inkind_failure;
                break;
            default:
                imgResId = R.drawable.inkind_pending;
                break;
        }

        return imgResId;
    }

    //显示PopupWindow
    private void showPopupWindow(String statusStr, View view, ImageView iv_in_kind_statusd) {

        // 加载popupWindow的布局文件
        View contentView = inflater.inflate(R.layout.in_kind_status_popu_back, null);

        // The status text goes into a freshly inflated popup view on every tap.
        TextView tv_in_kind_status = contentView.findViewById(R.id.tv_in_kind_status);
        tv_in_kind_status.setText(statusStr);

        // The true argument makes the popup focusable, so it takes key events such as back while
        // open.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] windowPos = calculatePopWindowPos(view, iv_in_kind_statusd);

        // RIGHT and TOP gravity make the x offset count from the window's right edge and the y
        // offset from its top.
        mPopupWindow.showAtLocation(iv_in_kind_statusd, Gravity.RIGHT | Gravity.TOP, windowPos[0], windowPos[1]);
        popuIsShow = true;
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing the flag on dismissal is what allows the next icon tap to open a popup.
                popuIsShow = false;
            }
        });
    }

    public int[] calculatePopWindowPos(View anchorView, ImageView iv_in_kind_statusd) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        anchorView.getLocationOnScreen(anchorLoc);
        int anchorViewWidth = anchorView.getMeasuredWidth();
        int anchorViewHeight = anchorView.getMeasuredHeight();
        int iv_in_kind_statusWidth = iv_in_kind_statusd.getMeasuredWidth();
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        int screenHeight = ScreenUtils.getScreenHeight(activity);


        // Because x is measured from the right edge, subtracting the anchor's left position puts
        // the popup near the icon: screen width 1080, anchor left 900 and icon width 80 give 1080
        // - 900 - 20 = 160.
        windowPos[0] = screenWidth - anchorLoc[0] - iv_in_kind_statusd.getMeasuredWidth() / 4;

        // The popup is lifted above the icon by its height plus a margin chosen by a 900 px
        // screen-width threshold; an anchor top of 500 and icon height 60 give 420 on narrower
        // screens and 380 on wider ones.
        if (ScreenUtils.getScreenWidth(activity) < 900) {
            windowPos[1] = anchorLoc[1] - iv_in_kind_statusd.getMeasuredHeight() - 20;
        } else {
            windowPos[1] = anchorLoc[1] - iv_in_kind_statusd.getMeasuredHeight() - 60;
        }
        return windowPos;
    }
}
