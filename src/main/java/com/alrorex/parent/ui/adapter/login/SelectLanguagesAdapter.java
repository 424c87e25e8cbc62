/*
 * Binds each language option to a row showing its name and its name in the device language, plus a
 * check image only for the option whose select flag is set. Selection is held on the beans, so a
 * screen changes the highlighted language by updating isSelect and refreshing the adapter.
 */
package com.alrorex.parent.ui.adapter.login;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.login.LanguageSelect;

import java.util.List;

public class SelectLanguagesAdapter extends BaseQuickAdapter<LanguageSelect.LanguageListBean, BaseViewHolder> {
    public SelectLanguagesAdapter(int layoutResId, @Nullable List<LanguageSelect.LanguageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageSelect.LanguageListBean item) {
        helper.setText(R.id.tv_language_name, item.getName());
        helper.setText(R.id.tv_language_deviceLanguage_name, item.getDeviceLanguageName());
        // Visibility is set in both branches so a reused row never keeps the previous row's check
        // mark.
        if (item.isSelect()) {
            helper.setVisible(R.id.imv_language_choose, true);
        } else {
            helper.setVisible(R.id.imv_language_choose, false);
        }
    }


}
