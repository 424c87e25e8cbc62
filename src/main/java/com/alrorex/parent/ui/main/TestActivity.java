/*
 * Shows one of three layouts chosen by the Intent's "activity" extra, with no views, data or
 * listeners set up.
 */
package com.alrorex.parent.ui.main;

import android.os.Bundle;

import com.alrorex.parent.R;
import com.alrorex.publicmodel.base.BaseActivity;

public class TestActivity extends BaseActivity {


    /**
     * 1 (the default) selects activity_plg_login, 2 activity_plg_pincode and 3
     * activity_plg_sign_in; any other value sets no layout.
     */
    int i=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the choice is already set for any setup the base class
        // runs during creation.
        if (getIntent()!=null){
            i=getIntent().getIntExtra("activity",1);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initRootView() {
        switch (i){
            case 1:
                setContentView(R.layout.activity_plg_login);
                break;

            case 2:
                setContentView(R.layout.activity_plg_pincode);
                break;
            case 3:
                setContentView(R.layout.activity_plg_sign_in);
                break;


        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

}
