/*
 * Events screen: it inflates a custom title row with back, search and add icons into the base
 * class's title bar and takes its layout and presenter from the MultistateActivity hooks. The back
 * icon finishes the activity. The initTitle(CommonTitleBar) hook, loadData and initView have empty
 * bodies, so the row added by the no-argument initTitle is the only title content this class
 * supplies.
 */
package com.alrorex.parent.ui.events;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alrorex.parent.R;
import com.alrorex.parent.contract.events.EventActivityContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.presenter.events.EventActivityPresenter;

public class EventsActivity extends MultistateActivity<EventActivityPresenter> implements EventActivityContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This no-argument initTitle is a separate overload from the initTitle(CommonTitleBar)
        // hook further down.
        initTitle();
        initView();
    }

    private void initTitle() {
        // Inflated with a null parent, so the root's layout params are not applied until addView
        // attaches it to the title bar.
        View view = getLayoutInflater().inflate(R.layout.tltle_bar_activity_events, null);
        ImageView iv_back = (ImageView) view.findViewById(R.id.iv_back);
        ImageView iv_title_search = (ImageView) view.findViewById(R.id.iv_title_search);
        ImageView iv_title_add = (ImageView) view.findViewById(R.id.iv_title_add);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        iv_title_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        iv_title_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        getCommonTitleBar().addView(view);
    }

    public void initView() {

    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {
    }

    @Override
    public void loadData() {
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_events;
    }


    @Override
    protected EventActivityPresenter initPresenter() {
        // The presenter gets context, not this activity as a View.
        return new EventActivityPresenter(context);
    }
}
