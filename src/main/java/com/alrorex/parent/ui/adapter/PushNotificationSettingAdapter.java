/*
 * Shows notification settings as rows, each with a name and a SwitchCompat set from the item's
 * status. User toggles go to the listener given to setOnCheckedChangeListener, together with that
 * row's item. The adapter never changes the item's status itself, so it is up to that listener to
 * store the new state.
 */
package com.alrorex.parent.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.ItemNotificationInfo;
import com.alrorex.parent.listener.OnCheckedChangeListener;

import java.util.List;

public class PushNotificationSettingAdapter extends BaseQuickAdapter<ItemNotificationInfo, BaseViewHolder> {
    /**
     * While this is null, toggles reach no one and the item keeps its old status.
     */
    OnCheckedChangeListener onCheckedChangeListener;

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public PushNotificationSettingAdapter(int layoutRes, @Nullable List<ItemNotificationInfo> data) {
        super(layoutRes, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ItemNotificationInfo item) {
        helper.setText(R.id.tv_name_setting, item.getName());
        SwitchCompat switchCompat = helper.getView(R.id.switch_setting);
        if (switchCompat != null) {
            // The listener from the previous bind is detached before setChecked runs here, so
            // binding a recycled row does not report a change for that row's old item.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(item.isStatus());
        }
        // The new listener captures this bind's item, so a later toggle reports the item the row
        // currently shows.
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(item, compoundButton,b);
                }
            }
        });
    }
}
