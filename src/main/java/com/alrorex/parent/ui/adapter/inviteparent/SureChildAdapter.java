/*
 * Binds each SureChildBean to a confirmation row with the child's photo, name, birthday in
 * parentheses, school and class names, and a gender icon. The birthday shown is whatever
 * DateAndTimeUtility.fmortBirthday returns for the bean's getData() value, and every field is
 * reset on each bind so recycled rows carry nothing over.
 */
package com.alrorex.parent.ui.adapter.inviteparent;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inviteparent.SureChildBean;
import com.alrorex.parent.support.utility.DateAndTimeUtility;

import java.util.List;

public class SureChildAdapter extends BaseQuickAdapter<SureChildBean, BaseViewHolder> {


    public SureChildAdapter(int layoutResId, @Nullable List<SureChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SureChildBean item) {
        // The value formatted here comes from getData(), not from a birthday getter, and the
        // result is then wrapped in parentheses for tv_birthday.
        String bitthday = DateAndTimeUtility.fmortBirthday(item.getData());
        Glide
                .with(mContext)
                .load(item.getPhoto())
                .into((ImageView) helper.getView(R.id.iv_photo));
        helper.setText(R.id.tv_child_name, item.getName());
        helper.setText(R.id.tv_birthday, "(" + bitthday + ")");
        helper.setText(R.id.tv_school_name, item.getSchoolName());
        helper.setText(R.id.tv_class_name, item.getClassName());
        // Only the exact values "FEMALE" and "MALE" show an icon; any other gender clears
        // the image so a recycled row does not keep the previous one.
        if ("FEMALE".equals(item.getGender())){
            helper.setImageResource(R.id.iv_gender,R.drawable.icon_girl);
        } else if ("MALE".equals(item.getGender())){
            helper.setImageResource(R.id.iv_gender,R.drawable.icon_boy);
        } else {
            helper.setImageDrawable(R.id.iv_gender, null);
        }

    }

}
