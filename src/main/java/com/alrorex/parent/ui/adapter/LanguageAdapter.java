/*
 * Marks which entry in a language list matches the translation language saved in the user
 * preferences. choose is read once in the constructor, and setChoose can replace it. convert binds
 * the two names, shows the check icon on a matching row and records that row's adapter position in
 * chooseItem. Codes containing "zh" need an exact match after a bare "zh" is rewritten to "zh-CN";
 * other codes also match by language prefix.
 */
package com.alrorex.parent.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.LanguageBean;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;

import java.util.List;

public class LanguageAdapter extends BaseQuickAdapter<LanguageBean, BaseViewHolder> {

    /**
     * The code of the chosen language, loaded from UserDataSPHelper.getTranslateLanguage when the
     * adapter is built.
     */
    private String choose;

    public String getChoose() {
        return choose;
    }

    public void setChoose(String choose) {
        this.choose = choose;
    }

    public int getChooseItem() {
        return chooseItem;
    }

    public void setChooseItem(int chooseItem) {
        this.chooseItem = chooseItem;
    }

    /**
     * Written only while a matching row is bound, so it keeps its old value when the list has no
     * match or the matching row has not yet been bound.
     */
    private int chooseItem;

    public LanguageAdapter(int layoutResId, @Nullable List<LanguageBean> data) {
        super(layoutResId, data);
        choose = UserDataSPHelper.getTranslateLanguage();
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageBean item) {
        // getName and getDeviceLanguageName are trimmed before display, so a null name throws
        // here.
        helper.setText(R.id.tv_language_name,""+item.getName().trim());
        helper.setText(R.id.tv_language_deviceLanguage_name,""+item.getDeviceLanguageName().trim());
        // Any code containing "zh", such as "zh-TW", takes this branch and is matched exactly, not
        // by prefix.
        if(item.getCode().contains("zh")) {
            //深入一步处理
            if (item.getCode().equals("zh")) {
                // The bean in the data list is changed itself, so later binds and callers see
                // "zh-CN" instead of "zh".
                item.setCode("zh-CN");
            }
            if (choose.equals(item.getCode())) {
                chooseItem = helper.getAdapterPosition();
                helper.setVisible(R.id.imv_language_choose, true);
            }else {
                helper.setVisible(R.id.imv_language_choose, false);
            }
        }else {
            // Other codes match exactly or as the language part before a region, so for example a
            // choose of "en-US" marks an item whose code is "en".
            if (choose.equals(item.getCode()) || choose.startsWith(item.getCode() + "-")) {
                chooseItem = helper.getAdapterPosition();
                helper.setVisible(R.id.imv_language_choose, true);
            } else {
                helper.setVisible(R.id.imv_language_choose, false);
            }
        }
    }
}
