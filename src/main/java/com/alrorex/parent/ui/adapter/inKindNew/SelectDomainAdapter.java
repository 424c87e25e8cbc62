/*
 * Shows domains as rows whose style depends on three flags and on each domain's isSelect value.
 * When isShowDivider is false, rows are drawn as cards with the divider hidden, and a selected row
 * turns green with white text. When isShowSource is true and a pool has been given through
 * setDomainsBeans, a selected row expands a nested list. That list holds the pool entries whose
 * sourceId matches the row's id, and tapping one passes its id to SelectSourceDomainCallBack. The
 * flags are read during binding, so they must be set before rows bind, or the list refreshed
 * afterwards.
 */
package com.alrorex.parent.ui.adapter.inKindNew;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.inKindNew.InKindsActivitiesBean;

import java.util.ArrayList;
import java.util.List;

public class SelectDomainAdapter extends BaseQuickAdapter<InKindsActivitiesBean.ActivityTypesBean.DomainsBean, BaseViewHolder> {
    private Activity activity;
    /**
     * All three flags default to false; the setters only store values, so visible rows change only
     * after a rebind.
     */
    private boolean isShowDivider;
    private boolean isShowSource;
    private boolean isTranslate = false;

    public SelectDomainAdapter(Activity activity, int layoutResId, List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public void setShowDivider(boolean showDivider) {
        isShowDivider = showDivider;
    }

    public void setShowSource(boolean showSource) {
        isShowSource = showSource;
    }

    public void setTranslate(boolean translate) {
        isTranslate = translate;
    }

    /**
     * The full pool of candidate nested domains, filtered again for each selected row. Leaving it
     * null never shows a nested list.
     */
    private List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> mDomainsBeans;

    public void setDomainsBeans(List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> domainsBeans) {
        mDomainsBeans = domainsBeans;
    }

    public void setSelectSourceDomainCallBack(SelectSourceDomainCallBack selectSourceDomainCallBack) {
        mSelectSourceDomainCallBack = selectSourceDomainCallBack;
    }

    /**
     * A nested list only appears when isShowSource is true. A callback must be set whenever it can
     * appear, because the nested click handler calls this callback directly.
     */
    private SelectSourceDomainCallBack mSelectSourceDomainCallBack;

    @Override
    protected void convert(BaseViewHolder viewHolder, InKindsActivitiesBean.ActivityTypesBean.DomainsBean domainsBean) {
        TextView tv_domain_name = viewHolder.getView(R.id.tv_domain_name);
        LinearLayout ll_domain = viewHolder.getView(R.id.ll_domain);
        View view_divider = viewHolder.getView(R.id.view_divider);
        RecyclerView recyclerView = viewHolder.getView(R.id.recyclerView);
        recyclerView.setFocusable(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();

        // Each bind gives the nested list a new LinearLayoutManager.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        // There is no matching else branch, so with isShowDivider true the divider visibility
        // stays as the layout or an earlier bind left it.
        if (!isShowDivider) {
            view_divider.setVisibility(View.GONE);
            ll_domain.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_white_radius4));
        }
        if (domainsBean.isSelect()) {
            // Without a divider, a selected row is white text on green. With a divider, it gets
            // green text only when no source list is shown; otherwise the text colour is left
            // unchanged.
            if (!isShowDivider) {
                tv_domain_name.setTextColor(ContextCompat.getColor(activity, R.color.white));
                ll_domain.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_green_10b3b7_radius4));
            } else {
                if (!isShowSource) {
                    tv_domain_name.setTextColor(ContextCompat.getColor(activity, R.color.green_00b5b9));
                }
            }
        } else {
            // When isShowSource and isShowDivider are both true, this condition is false, and an
            // unselected row keeps its current text colour.
            if (!isShowSource || !isShowDivider) {
                tv_domain_name.setTextColor(ContextCompat.getColor(activity, R.color.black_222222));
            }
            if (!isShowDivider) {
                ll_domain.setBackground(ContextCompat.getDrawable(activity, R.drawable.bd_white_radius4));
            }
        }
        // A blank name clears the text.
        if (!TextUtils.isEmpty(domainsBean.getName())) {
            // The emptiness test checks getName even when the translated name is the one shown.
            if (!isTranslate) {
                viewHolder.setText(R.id.tv_domain_name, domainsBean.getAbbreviationAndName());
            } else {
                viewHolder.setText(R.id.tv_domain_name, domainsBean.getName_translate());
            }
        } else {
            viewHolder.setText(R.id.tv_domain_name, "");
        }
        // The nested list appears only for a selected row, and only when sources are enabled and a
        // pool is present; every other row hides it.
        if (isShowSource && mDomainsBeans != null && domainsBean.isSelect()) {
            List<InKindsActivitiesBean.ActivityTypesBean.DomainsBean> domainsBeans = new ArrayList<>();
            recyclerView.setVisibility(View.VISIBLE);
            String sourceId = domainsBean.getId();
            for (int i = 0; i < mDomainsBeans.size(); i++) {
                InKindsActivitiesBean.ActivityTypesBean.DomainsBean bean = mDomainsBeans.get(i);
                // getId must not be null. Matching ignores case, so id "A1" matches sourceId "a1",
                // and a null sourceId never matches.
                if (sourceId.equalsIgnoreCase(bean.getSourceId())) {
                    domainsBeans.add(bean);
                }

            }
            // A new DomainAdapter is built on every bind from the filtered list.
            DomainAdapter domainAdapter = new DomainAdapter(activity, R.layout.item_in_kind_domain2, domainsBeans);
            recyclerView.setAdapter(domainAdapter);
            domainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes the filtered list captured for this row, not mDomainsBeans.
                    String selectDomainId = domainsBeans.get(position).getId();
                    mSelectSourceDomainCallBack.selectDomain(selectDomainId);
                }
            });
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Taps on the row container reach the owner through this adapter's item child click
        // listener.
        viewHolder.addOnClickListener(R.id.ll_domain);
    }

    public interface SelectSourceDomainCallBack {
        void selectDomain(String domainId);
    }
}
