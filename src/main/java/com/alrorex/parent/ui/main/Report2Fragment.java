/*
 * Report screen fragment that shows a RecyclerView with a header image and opens the host
 * activity's drawer when the menu icon is tapped. initLayout inflates both the root and a detached
 * header. initData then fills the list with thirty LanguageBean entries, attaches the header to
 * the adapter and loads a remote image into it. lazyLoad does nothing.
 */
package com.alrorex.parent.ui.main;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.LanguageBean;
import com.alrorex.parent.ui.adapter.LanguageAdapter;
import com.alrorex.publicmodel.base.BaseFragment;
import com.alrorex.publicmodel.imageloader.ImageLoaderFactory;
import com.alrorex.publicmodel.utils.RecycleViewUtils;

import java.util.ArrayList;
import java.util.List;

public class Report2Fragment extends BaseFragment {
    @BindView(R.id.imv_menu)
    ImageView imvMenu;
    @BindView(R.id.imv_search)
    ImageView imvSearch;
    @BindView(R.id.imv_message)
    ImageView imvMessage;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swip_report)
    SwipeRefreshLayout swipReport;
    private List<LanguageBean> list;
    private LanguageAdapter languageAdapter;
    private View addHeaderView;
    private ImageView headImage;

    @Override
    protected View initLayout(LayoutInflater inflater, ViewGroup container, boolean isAttachToRoot) {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View rootView = inflater.inflate(R.layout.fragment_report2,null);
        // The header is inflated here so initData can add it to the adapter. Until then it stays
        // detached.
        addHeaderView = inflater.inflate(R.layout.report_head,null);
        headImage = (ImageView) addHeaderView.findViewById(R.id.imv_report_head);
        return rootView;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        RecycleViewUtils.getVerticalLayoutManager(getActivity(),recyclerView);
        list = new ArrayList<>();
        // Code, name and device name of each entry are all set to its index as a string, so the
        // tenth entry has "9" in all three.
        for (int i = 0; i < 30; i++) {
            LanguageBean languageBean = new LanguageBean();
            languageBean.setCode("" + i);
            languageBean.setName("" + i);
            languageBean.setDeviceLanguageName("" + i);

            list.add(languageBean);
        }
        languageAdapter = new LanguageAdapter(R.layout.item_pop_change_language, list);
        // The header is attached to the adapter before the adapter is set on the list.
        languageAdapter.addHeaderView(addHeaderView);
        recyclerView.setAdapter(languageAdapter);
        headImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads a remote image into the header through the factory's loader. CENTER_CROP, set just
        // above, fills the view and crops whatever overflows.
        ImageLoaderFactory.creatImageLoader().displayImage(getActivity(),"https://ss0.bdstatic.com/94oJfD_bAAcT8t7mm9GUKT-xh_/timg?image&quality=100&size=b4000_4000&sec=1498635629&di=c2d367681bc7d5713e5c119ff760fa96&src=http://img1b.xgo-img.com.cn/pics/1545/1544727.jpg",headImage);

    }

    /**
     * Search and message are bound here too but have no case, so taps on them do nothing.
     */
    @OnClick({R.id.imv_search,R.id.imv_message, R.id.imv_menu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imv_menu:
                //侧滑的menu的item
                if (activity instanceof Report2Activity) {
                    ((Report2Activity) activity).drawerLayout.openDrawer(Gravity.LEFT,true);
                }

                break;
        }
    }
}
