/*
 * Shows one child's in-kind entries for the current calendar month as a paged list under a header
 * of totals, and lets the parent switch child, add an entry or review rejected ones. onCreate
 * builds the views, picks the child and the month range in initData, then asks the presenter for
 * page 1; the presenter answers through fillData or error. Paging state lives in currentNumber,
 * isRefresh and haveMoreDate, which loadData, fillData, error and the refresh listeners all read
 * and write. Screens launched from here return through onActivityResult, which reloads page 1 and
 * may refresh the red-point flags through a direct Retrofit call.
 */
package com.alrorex.parent.ui.inKindNew;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alrorex.parent.R;
import com.alrorex.parent.api.MessageApi;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.inKindNew.InKindRedPointBean;
import com.alrorex.parent.bean.inKindNew.InKindReportBean;
import com.alrorex.parent.bean.inKindNew.InkindsBean;
import com.alrorex.parent.contract.inKindNew.InKindReportContract;
import com.alrorex.parent.framework.ui.activity.base.MultistateActivity;
import com.alrorex.parent.framework.widger.CommonTitleBar;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.RetrofitBase;
import com.alrorex.parent.http.interfaces.NetRequestListenerLgt;
import com.alrorex.parent.presenter.inKindNew.InKindReportListPresenter;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.adapter.inKindNew.ChildrenListAdapter;
import com.alrorex.parent.ui.adapter.inKindNew.InKindReportAdapter;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.widget.ChangeDateLinearLayoutManager;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.MyListView;
import com.alrorex.publicmodel.utils.GsonParseUtil;
import com.alrorex.publicmodel.utils.SharedPreferencesUtils;
import com.alrorex.publicmodel.utils.StatusBarUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the View of InKindReportContract: loadData sends a query to the presenter, and the
 * presenter reports back through fillData on success or error on failure.
 */
public class InKindReportActivity extends MultistateActivity<InKindReportListPresenter> implements
        InKindReportContract.View {

    /**
     * Intent extra key read in initData; a non-empty id under it is shown instead of the child
     * chosen by getChildId. The same literal is the key used when passing the child to the screens
     * started here.
     */
    public static final String SELECT_CHILD_ID_FROM_NOTIFY = "selectChildId";

    private LinearLayout ll_no_in_kind_view;
    private RecyclerView in_kind_report_recyclerView;

    private FloatingActionButton fab_add_in_kind;

    /**
     * Every student from the application, used to find avatars and group ids and as the source for
     * the child picker popup.
     */
    private List<ChildDetailBean> childList = new ArrayList<>();
    /**
     * Enrollments from the latest response; each carries a child's rejected flag, used for the
     * title red point and the popup's per-child markers.
     */
    private List<InKindReportBean.EnrollmentsBean> mEnrollmentsBeanList = new ArrayList<>();
    /**
     * Backing list of InKindReportAdapter; page 1 replaces its contents and later pages append to
     * it.
     */
    private List<InkindsBean> mInKindReportBeans = new ArrayList<>();

    private InKindReportAdapter mInKindReportAdapter;
    private ChildrenListAdapter mChildrenListAdapter;
    private View headView;
    private RelativeLayout rl_in_kind_list;
    private TextView tv_current_date;
    private TextView tv_activities_value;
    private TextView tv_total_value;
    private TextView tv_unresolved_number;
    private TextView tv_stable_unresolved_number;
    private RelativeLayout rl_check_unresolved;
    private RelativeLayout rl_unresolved;
    private TextView tv_in_kind_time;
    private DisplayImageOptions options;
    /**
     * First and last day of the current month as yyyy-MM-dd, filled by setDateToTop and sent as
     * fromDate and toDate on every request.
     */
    private String currentMouthFirstDay;
    private String currentMouthLastDay;
    /**
     * 1-based page number of the current request; refresh, a child switch and a returning screen
     * set it back to 1.
     */
    private int currentNumber = 1;
    private String selectedChildId;
    private String selectedChildGroupId;
    private View view_popuwindow_background;
    private View view_popuwindow_top;
    /**
     * True only while a pull-to-refresh request is pending, so loadData skips the progress dialog
     * for it; cleared when page 1 succeeds or fails.
     */
    private boolean isRefresh = false;
    /**
     * Turns false when a later page comes back empty, which puts the footer into its no-more-data
     * state.
     */
    private boolean haveMoreDate = true;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the items of the response being handled before they are copied into, or appended to,
     * the adapter data.
     */
    private List<InkindsBean> tempInKindReportBeans = new ArrayList<>();
    private PopupWindow mPopupWindow;
    private ImageView iv_top_child_picture;
    private ImageView iv_in_kind_status;
    /**
     * Resting horizontal translation of the add button, the point the slide animations start from
     * and return to.
     */
    private float oldLocation;
    private Map<String, Object> queryBody;
    private ImageView iv_in_kind_red_point;
    private CustomProgressDialog customProgressDialog;
    private LinearLayout ll_head;
    /**
     * These measured heights decide when the pinned title appears; they stay 0 until the views are
     * first measured and drawn.
     */
    private int ll_head_height;
    private LinearLayout ll_stable_title;
    private RelativeLayout rl_stable_check_unresolved;
    private RelativeLayout rl_stable_unresolved;
    private LinearLayout ll_in_kind_title;
    private int rl_in_kind_list_height;
    private int ll_in_kind_title_height;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow();
        StatusBarUtil.setStatusBarColor(this, R.color.status_bar_color_new2);
        // The order matters: initView creates the list and header views that initData fills, and
        // initData sets the child and the month range that loadData puts into its query.
        initView();
        initData();
        loadData();
        setOnClickListener();
    }

    /**
     * Registers pre-draw listeners that copy the measured heights of the header, the list box and
     * the list title into fields before every frame. Returning true lets each frame draw; the
     * listeners are not removed, so the heights follow later layout changes.
     */
    private void getViewHeight(){
        ViewTreeObserver vto2 = ll_head.getViewTreeObserver();
        vto2.addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {

                    public boolean onPreDraw() {
                        ll_head_height = ll_head.getMeasuredHeight();
                        return true;
                    }
                });

        ViewTreeObserver vto3 = rl_in_kind_list.getViewTreeObserver();
        vto3.addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {

                    public boolean onPreDraw() {
                        rl_in_kind_list_height = rl_in_kind_list.getMeasuredHeight();
                        return true;
                    }
                });

        ViewTreeObserver vto4 = ll_in_kind_title.getViewTreeObserver();
        vto4.addOnPreDrawListener( new ViewTreeObserver.OnPreDrawListener() {

                    public boolean onPreDraw() {
                        ll_in_kind_title_height = ll_in_kind_title.getMeasuredHeight();
                        return true;
                    }
                });

    }

    private void initView() {
        ll_no_in_kind_view = (LinearLayout) findViewById(R.id.ll_no_in_kind_view);
        view_popuwindow_background = findViewById(R.id.view_popuwindow_background);

        ll_stable_title = (LinearLayout) findViewById(R.id.ll_stable_title);

        fab_add_in_kind = (FloatingActionButton) findViewById(R.id.fab_add_in_kind);
        // Read before any animation runs, so it records the button's translation from layout.
        oldLocation = fab_add_in_kind.getTranslationX();

        in_kind_report_recyclerView = (RecyclerView) findViewById(R.id.in_kind_report_recyclerView);

        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);

        ChangeDateLinearLayoutManager linerLayoutManager = new ChangeDateLinearLayoutManager(this);
        linerLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        in_kind_report_recyclerView.setLayoutManager(linerLayoutManager);
        // Inflated without a parent and attached to the adapter in initHeadView, so its child
        // views are looked up through headView rather than findViewById.
        headView = getLayoutInflater().inflate(R.layout.in_kind_report_head, null);
        ll_head = (LinearLayout) headView.findViewById(R.id.ll_head);
        rl_in_kind_list = (RelativeLayout) headView.findViewById(R.id.rl_in_kind_list);
        ll_in_kind_title = (LinearLayout) headView.findViewById(R.id.ll_in_kind_title);

        rl_stable_check_unresolved = (RelativeLayout) findViewById(R.id.rl_stable_check_unresolved);
        rl_stable_unresolved = (RelativeLayout) findViewById(R.id.rl_stable_unresolved);
        tv_stable_unresolved_number = (TextView)findViewById(R.id.tv_stable_unresolved_number);

        // Has to run after ll_head, rl_in_kind_list and ll_in_kind_title are assigned, since the
        // listeners dereference them.
        getViewHeight();

        tv_current_date = (TextView) headView.findViewById(R.id.tv_current_date);
        tv_activities_value = (TextView) headView.findViewById(R.id.tv_activities_value);
        tv_total_value = (TextView) headView.findViewById(R.id.tv_total_value);
        tv_in_kind_time = (TextView) headView.findViewById(R.id.tv_in_kind_time);
        rl_check_unresolved = (RelativeLayout) headView.findViewById(R.id.rl_check_unresolved);
        rl_unresolved = (RelativeLayout) headView.findViewById(R.id.rl_unresolved);
        tv_unresolved_number = (TextView) headView.findViewById(R.id.tv_unresolved_number);

        mInKindReportAdapter = new InKindReportAdapter(this, R.layout.item_in_kind_report, mInKindReportBeans);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always reloads page 1; isRefresh keeps loadData from showing the
                // progress dialog over the pull-to-refresh indicator.
                currentNumber = 1;
                isRefresh = true;
                loadData();
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request and is rolled back in error() if the
                // request fails.
                currentNumber += 1;
                loadData();
            }
        });

        mInKindReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only entries whose approveStatus matches REJECTED, ignoring case, react to a
                // tap; they open the review screen for that single entry with the current child
                // and group.
                if (mInKindReportBeans.get(position).getApproveStatus().
                        equalsIgnoreCase("REJECTED")){
                    Intent intent = new Intent(InKindReportActivity.this,CheckUnresolvedActivity.class);
                    intent.putExtra("isSingleInKind",true);
                    intent.putExtra("singleInKindId",mInKindReportBeans.get(position).getId());
                    intent.putExtra("selectChildId",selectedChildId);
                    intent.putExtra("childGroupId",selectedChildGroupId);
                    // Every screen started from here uses request code SUBMIT_IN_KIND_CODE, so
                    // onActivityResult reloads page 1 whatever the result code.
                    startActivityForResult(intent, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);
                }
            }
        });

        in_kind_report_recyclerView.setAdapter(mInKindReportAdapter);

        in_kind_report_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Slides the add button 250 pixels right of its resting translation while the user
                // drags the list, and back once scrolling stops; each animation lasts 100 ms.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    fab_add_in_kind.getTranslationX();
                    //向左平移
                    ObjectAnimator animator = ObjectAnimator.ofFloat(fab_add_in_kind, "translationX",
                            new float[]{oldLocation + 250, oldLocation});
                    animator.setDuration(100);
                    animator.start();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    //向右平移
                    ObjectAnimator animator = ObjectAnimator.ofFloat(fab_add_in_kind, "translationX", new float[]{oldLocation, oldLocation + 250});
                    animator.setDuration(100);
                    animator.start();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                in_kind_report_recyclerView.computeVerticalScrollOffset();

                // Filled from findFirstVisibleItemPosition, so a partly visible item counts; it
                // stays 0 when the layout manager is not a LinearLayoutManager.
                int firstCompletelyVisibleItemPosition = 0;

                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    firstCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager)
                                                                 .findFirstVisibleItemPosition();
                }

                // Show the pinned title once the header has scrolled past the list title
                if (firstCompletelyVisibleItemPosition <= 0) {
                    // Worked example: with a 600 px header, a 200 px list box and a 50 px list
                    // title the threshold is 350, so the pinned title shows once the list has
                    // scrolled past 350 px. Once position 0 is off screen the visibility stays as
                    // last set.
                    if (in_kind_report_recyclerView.computeVerticalScrollOffset() >
                            (ll_head_height - rl_in_kind_list_height - ll_in_kind_title_height)) {
                        ll_stable_title.setVisibility(View.VISIBLE);
                    } else {
                        ll_stable_title.setVisibility(View.GONE);
                    }
                }
            }
        });
        view_popuwindow_top = findViewById(R.id.view_popuwindow_top);

        // The header becomes position 0 of the adapter, which is what the scroll listener checks
        // for.
        initHeadView(headView);

    }

    private void initHeadView(View headView) {
        mInKindReportAdapter.addHeaderView(headView);
    }

    /**
     * Each button opens another screen with the same request code; the two unresolved buttons act
     * alike, one sitting in the scrolling header and one in the pinned title.
     */
    private void setOnClickListener() {

        fab_add_in_kind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InKindReportActivity.this,AddInKindReportActivity.class);
                intent.putExtra("selectChildId",selectedChildId);
                startActivityForResult(intent, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);
            }
        });

        rl_check_unresolved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InKindReportActivity.this,CheckUnresolvedActivity.class);
                intent.putExtra("selectChildId",selectedChildId);
                intent.putExtra("childGroupId", selectedChildGroupId);
                startActivityForResult(intent, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);
            }
        });

        rl_stable_check_unresolved.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = new Intent(InKindReportActivity.this,CheckUnresolvedActivity.class);
                intent.putExtra("selectChildId",selectedChildId);
                intent.putExtra("childGroupId", selectedChildGroupId);
                startActivityForResult(intent, RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE);
            }
        });

    }

    private void initData() {

        customProgressDialog = new CustomProgressDialog(this);

        // An id from the launching intent wins; otherwise getChildId picks one from the in-kind
        // setting list or the stored current child.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(SELECT_CHILD_ID_FROM_NOTIFY))) {
            selectedChildId = getIntent().getStringExtra(SELECT_CHILD_ID_FROM_NOTIFY);
        } else {
            selectedChildId = getChildId();
        }

        childList.addAll(GlobalApplication.getInstance().getAllStudentsInfo());

        // Runs after childList is filled, since the group id is looked up in it.
        selectedChildGroupId = getChildGroupId();
        options = ImageLoaderUtil.createListPicDisplayImageOptions();

        // Loads the avatar of the first student whose id matches ignoring case; with no match the
        // title keeps the default avatar set in initTitle.
        for (int i = 0; i < childList.size(); i++) {
            if (!TextUtils.isEmpty(selectedChildId) && selectedChildId.equalsIgnoreCase(childList.get(i).getId())) {
                ImageLoaderUtil.getImageLoader().displayImage(childList.get(i).getAvatar_url(), iv_top_child_picture, options);
                break;
            }
        }

        // Sets currentMouthFirstDay and currentMouthLastDay, which loadData sends, so it runs
        // before the first load.
        setDateToTop();
    }

    @Override
    public void loadData() {

        // A new map on each call, so a request never carries values from an earlier one. parentId
        // and approveStatus are sent empty, and pageNumber goes in as an Integer while the dates
        // are strings.
        queryBody = new HashMap<>();
        queryBody.put("parentId", "");
        queryBody.put("approveStatus", "");
        queryBody.put("fromDate", currentMouthFirstDay);
        queryBody.put("toDate", currentMouthLastDay);
        queryBody.put("pageNumber",currentNumber);

        // The dialog appears only for a first-page load that is not a pull-to-refresh, such as the
        // first load, a child switch or a reload after a returning screen.
        if (currentNumber == 1 && !isRefresh){
            showProgressBar();
        }

        // With no selected child no request is sent, so neither fillData nor error is called.
        if (!TextUtils.isEmpty(selectedChildId)) {
            mPresenter.getInKindReportListFromNet(selectedChildId, queryBody);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public int getSuccessView() {
        return R.layout.activity_in_kind_report;
    }

    @Override
    protected void initTitle(CommonTitleBar commonTitleBar) {

        //init title bar
        commonTitleBar.getIvLeft().setImageResource(R.drawable.icon_in_kind_left_back);
        commonTitleBar.getTvTitleName().setText(getResources().getString(R.string.left_menu_in_kind_report));
        commonTitleBar.getTvTitleName().setTextColor(ContextCompat.getColor(this, R.color.black_353535));
        commonTitleBar.getRlTitle().setBackgroundColor(ContextCompat.getColor(this, R.color.status_bar_color_new2));
        commonTitleBar.get_in_kind_child_avatar().setVisibility(View.VISIBLE);

        iv_top_child_picture = commonTitleBar.getIvRightInKind();
        iv_in_kind_red_point = commonTitleBar.getIvInKindRedPoint();
        iv_top_child_picture.setImageResource(R.drawable.avata_defaults_child);

        commonTitleBar.setOnViewClick(new CommonTitleBar.OnViewClick(){
            @Override
            public void leftClick() {
                super.leftClick();
                onFinish();
            }

            @Override
            public void rightInKind() {
                super.rightInKind();
                // The child picker opens only when more than one child has in-kind enabled; with
                // one or none the avatar tap does nothing.
                if (GlobalApplication.getInstance().getInKindSettingStatus().size()>1){
                    showPopupwindow();
                }
            }
        });
    }

    @Override
    protected InKindReportListPresenter initPresenter() {
        return new InKindReportListPresenter(context);
    }

    @Override
    public void fillData(InKindReportBean inKindReportBean) {
        dismissProgressBar();

        // Any page-1 response ends the refresh and reopens paging, clearing an earlier
        // no-more-data state.
        if (currentNumber == 1) {
            smartRefreshLayout.finishRefresh();
            isRefresh = false;
            haveMoreDate = true;
            smartRefreshLayout.setNoMoreData(false);
        }

        // Sets the unresolved boxes only when page 1 has items; setValueToView sets them again
        // along with the count, and an empty page 1 hides them in the last branch.
        if (inKindReportBean.getInkinds().size()>0 && currentNumber == 1) {
            if (inKindReportBean.getUnresovledCount() > 0) {
                rl_check_unresolved.setVisibility(View.VISIBLE);
                rl_stable_check_unresolved.setVisibility(View.VISIBLE);
                rl_unresolved.setVisibility(View.VISIBLE);
                rl_stable_unresolved.setVisibility(View.VISIBLE);

            } else {
                rl_check_unresolved.setVisibility(View.GONE);
                rl_stable_check_unresolved.setVisibility(View.GONE);
                rl_unresolved.setVisibility(View.GONE);
                rl_stable_unresolved.setVisibility(View.GONE);
            }
        }

        /*
        * 判断是否需要显示小红点
        * */
        mEnrollmentsBeanList.clear();
        mEnrollmentsBeanList.addAll(inKindReportBean.getEnrollments());

        // Worked example: with enrollments A (rejected) and B (not), redChildNumber is 1; if A is
        // selected the dot hides, since the only rejected child is the one on screen, and if B is
        // selected it shows. Two or more rejected children show it, none hides it. If no
        // enrollment matches the selected id, position 0 is checked.
        int redChildNumber = 0;
        int selectChildPosition = 0;
        for (int i = 0;i<mEnrollmentsBeanList.size();i++) {
            if (mEnrollmentsBeanList.get(i).isHasInkindRejected()){
                redChildNumber += 1;
            }
            if (mEnrollmentsBeanList.get(i).getEnrollmentId().equalsIgnoreCase(selectedChildId)){
                selectChildPosition = i;
            }
        }
        if (redChildNumber == 1){
            if (mEnrollmentsBeanList.get(selectChildPosition).isHasInkindRejected()){
                iv_in_kind_red_point.setVisibility(View.GONE);
            }else{
                iv_in_kind_red_point.setVisibility(View.VISIBLE);
            }
        }else if (redChildNumber > 1){
            iv_in_kind_red_point.setVisibility(View.VISIBLE);
        }else{
            iv_in_kind_red_point.setVisibility(View.GONE);
        }

        // A later page enters this branch even when empty, so the list is kept and the end of the
        // data can be detected; only an empty page 1 shows the no-data view.
        if (inKindReportBean.getInkinds().size() > 0 || currentNumber != 1) {
            ll_no_in_kind_view.setVisibility(View.GONE);
            ll_in_kind_title.setVisibility(View.VISIBLE);

            tempInKindReportBeans.clear();
            tempInKindReportBeans.addAll(inKindReportBean.getInkinds());
            if (currentNumber == 1) {
                mInKindReportBeans.clear();
                mInKindReportBeans.addAll(tempInKindReportBeans);
                mInKindReportAdapter.notifyDataSetChanged();
            } else {
                // An empty later page marks the end of the data. haveMoreDate is set back to true
                // when page 1 loads again.
                mInKindReportAdapter.addData(tempInKindReportBeans);
                if (tempInKindReportBeans.size() < 1){
                    haveMoreDate = false;
                }
                // Ends the footer only while it is still loading; without more data it switches to
                // no-more-data, which holds until a page-1 response calls setNoMoreData(false).
                if (smartRefreshLayout.isLoading()) {
                    if (haveMoreDate){
                        smartRefreshLayout.finishLoadMore();
                    }else{
                        smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            // Totals come from the page-1 response alone; later pages leave the header unchanged.
            if (currentNumber == 1){
                setValueToView(inKindReportBean);
            }

        } else {

            ll_no_in_kind_view.setVisibility(View.VISIBLE);
            ll_in_kind_title.setVisibility(View.GONE);
            rl_check_unresolved.setVisibility(View.GONE);
            rl_stable_check_unresolved.setVisibility(View.GONE);
            rl_unresolved.setVisibility(View.GONE);
            rl_stable_unresolved.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the header totals and writes the unresolved count into both the scrolling header and
     * the pinned title, hiding both unresolved boxes when the count is 0 or less. The total shows
     * as "$" followed by the value as returned.
     */
    private void setValueToView(InKindReportBean inKindReportBean){
        tv_activities_value.setText(inKindReportBean.getActivityCount()+"");
        tv_total_value.setText("$"+inKindReportBean.getValue());

        if (inKindReportBean.getUnresovledCount() > 0){
            rl_check_unresolved.setVisibility(View.VISIBLE);
            rl_stable_check_unresolved.setVisibility(View.VISIBLE);
            rl_unresolved.setVisibility(View.VISIBLE);
            rl_stable_unresolved.setVisibility(View.VISIBLE);
            tv_unresolved_number.setText(inKindReportBean.getUnresovledCount()+"");
            tv_stable_unresolved_number.setText(inKindReportBean.getUnresovledCount()+"");
        }else{
            rl_check_unresolved.setVisibility(View.GONE);
            rl_stable_check_unresolved.setVisibility(View.GONE);
            rl_unresolved.setVisibility(View.GONE);
            rl_stable_unresolved.setVisibility(View.GONE);
        }
    }

    /**
     * A failed page 1 keeps the existing list; a failed later page undoes the increment from
     * onLoadMore, so the next load-more asks for the same page again.
     */
    @Override
    public void error() {
        dismissProgressBar();
        if (currentNumber == 1) {
            smartRefreshLayout.finishRefresh();
            isRefresh = false;
        } else {
            currentNumber -= 1;
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Before showing the picker, marks the selected child, copies each child's rejected flag from
     * the latest enrollments and keeps only children whose id is in the in-kind setting list. A
     * child with no matching enrollment keeps its earlier red-point flag.
     */
    private void showPopupwindow(){
        List<ChildDetailBean> childListHasSetting = new ArrayList<ChildDetailBean>();
        final View contentView = LayoutInflater.from(this).inflate(R.layout.in_kind_listview, null);

        MyListView listView = (MyListView) contentView.findViewById(R.id.listview);
        //先做选择（获得红点），然后放到下拉框中进行显示
        for (int i=0;i<childList.size();i++){
            if (selectedChildId.equalsIgnoreCase(childList.get(i).getId())){
                childList.get(i).setSelectChild(true);
            }else{
                childList.get(i).setSelectChild(false);
            }

            for (int j=0;j<mEnrollmentsBeanList.size();j++){
                if (mEnrollmentsBeanList.get(j).getEnrollmentId().equalsIgnoreCase(childList.get(i).getId())){
                    childList.get(i).setInKindRedPoint(mEnrollmentsBeanList.get(j).isHasInkindRejected());
                    break;
                }
            }
            /*只保留已开启 in-kind 设置的小孩*/
            if (GlobalApplication.getInstance().getInKindSettingStatus().contains(childList.get(i).getId())){
                childListHasSetting.add(childList.get(i));
            }

        }

        listView.setAdapter(mChildrenListAdapter);
        // Switching child clears the list and the header totals at once, resets to page 1 and
        // reloads, so no entries of the previous child stay visible while the new request runs.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                childListHasSetting.get(position).setSelectChild(true);
                selectedChildId = childListHasSetting.get(position).getId();
                selectedChildGroupId = childListHasSetting.get(position).getGroupId();
                for (int i= 0;i<childListHasSetting.size();i++){
                    if (!childListHasSetting.get(i).getId().equalsIgnoreCase(childListHasSetting.get(position).getId())){
                        childListHasSetting.get(i).setSelectChild(false);
                    }
                }
                mChildrenListAdapter.notifyDataSetChanged();

                mInKindReportBeans.clear();
                tempInKindReportBeans.clear();
                mInKindReportAdapter.notifyDataSetChanged();
                currentNumber = 1;
                tv_activities_value.setText("0");
                tv_total_value.setText("$ 0.00");
                loadData();

                // Dismissing fires the dismiss listener, which hides the dimmed background.
                mPopupWindow.dismiss();

                ImageLoaderUtil.getImageLoader().displayImage(childListHasSetting.get(position).getAvatar_url(), iv_top_child_picture, options);
            }
        });

        // The last argument makes the popup focusable, so with a background set, touches outside
        // it and the back key close it.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置背景颜色，不设置无法收起PopupWindow
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(view_popuwindow_top);
        // This view dims the content behind the popup while it is open; the dismiss listener hides
        // it again.
        view_popuwindow_background.setVisibility(View.VISIBLE);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                view_popuwindow_background.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called only from initData when the intent gave no id, so selectedChildId is still null and
     * the fallback runs: the stored current child if in-kind is enabled for it, else the first id
     * in the setting list, or the stored current child when that list is empty.
     */
    private String getChildId() {
        String childId;
        if (!TextUtils.isEmpty(selectedChildId)) {
            childId = selectedChildId;
        }else {
            if(GlobalApplication.getInstance().getInKindSettingStatus().size() > 0){
                if(GlobalApplication.getInstance().getInKindSettingStatus().contains(UserDataSPHelper.getCurrentChildren())){
                    childId = UserDataSPHelper.getCurrentChildren();
                }else {
                    childId = GlobalApplication.getInstance().getInKindSettingStatus().get(0);
                }
            }else {
                childId = UserDataSPHelper.getCurrentChildren();
            }
        }
        return childId;
    }

    /**
     * Returns the group id of the student matching selectedChildId ignoring case, or null when
     * none matches, and writes the same value to the field. With duplicate ids the last match
     * wins.
     */
    private String getChildGroupId() {
        String groupId = null;
        for (int i=0;i<childList.size();i++){
            if (!TextUtils.isEmpty(selectedChildId) && selectedChildId.equalsIgnoreCase(childList.get(i).getId())){
                groupId = childList.get(i).getGroupId();
                selectedChildGroupId = groupId;
            }
        }
        return groupId;
    }

    /**
     * Calendar months are 0-based, hence the +1. An app language containing zh shows year/month
     * and any other shows month/year, so the third month displays as 3/ followed by the year.
     */
    private void setDateToTop(){
        String currentDate;
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;

        String language = Utility.getCurrentAppLanguage().toLowerCase();

        if (language.contains("zh")){
            currentDate = year + "/" + month;
        }else{
            currentDate = month + "/" + year;
        }

        tv_current_date.setText(currentDate);


        SimpleDateFormat mdate = new SimpleDateFormat("yyyy-MM-dd");
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 0);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        currentMouthFirstDay = mdate.format(cal.getTime());

        // Adding a month and then setting day 0 lets the lenient Calendar roll back to the last
        // day of the month before it, which is the last day of the current month: 31, 30, 29 or 28
        // as fits.
        cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, 1);
        cal.set(Calendar.DAY_OF_MONTH, 0);
        currentMouthLastDay = mdate.format(cal.getTime());

    }

    /**
     * Recreates the dialog when null before showing it; dismissProgressBar acts only while it is
     * showing, so calling it after a load without a dialog does nothing.
     */
    private void showProgressBar() {
        if (customProgressDialog == null){
            customProgressDialog = new CustomProgressDialog(this);
        }
        ProgressDialogUtil.showLoading(customProgressDialog);
    }

    private void dismissProgressBar() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(customProgressDialog);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        hasFinish();
    }

    public void onFinish() {
        finish();
        hasFinish();
    }

    /**
     * Runs after back or the title back arrow: when getAppActivityBackGroundCount is at most 1,
     * DailyReportActivity is started as this screen closes.
     */
    private void hasFinish(){
        if (GlobalApplication.getInstance().getAppActivityBackGroundCount() <= 1){
            Intent intent = new Intent(this, DailyReportActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Because isRefresh is false here, the reload also shows the progress dialog. The red-point
     * request runs only when the returned intent has isCheckUnresolved set to true.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestOrResultCodeConstant.SUBMIT_IN_KIND_CODE){
            currentNumber = 1;
            loadData();

            if (data != null && data.getBooleanExtra("isCheckUnresolved",false)) {
                getInKindRedPoint();
            }

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Asks the server for the red-point state for today's local date, bypassing the presenter. On
     * success it stores the red-point and isInKindOpened flags in SharedPreferences, rebuilds the
     * application's in-kind setting list and broadcasts broadcastInKindRedPoint; a failed request
     * stores false and still broadcasts.
     */
    private void getInKindRedPoint() {
        //init retrofit
        MessageApi messageApi = RetrofitBase.retrofit().create(MessageApi.class);
        Call<String> messageTypeCall = messageApi.getMessageTypes(UrlUtil.getInKindRedPoint(DateAndTimeUtility.getLocalDate("yyyy-MM-dd"), true));
        RetrofitBase.AddToEnqueue(this, messageTypeCall, new NetRequestListenerLgt() {

            @Override
            public void onRequestSuc(int code, Response response) {
                try {
                    InKindRedPointBean inKindRedPointBean = GsonParseUtil.parseBeanFromJson(
                            response.body().toString(), InKindRedPointBean.class);
                    // A null parse result stores false and leaves isInKindOpened and the setting
                    // list untouched.
                    if (inKindRedPointBean != null && inKindRedPointBean.isHasPoint()) {
                        SharedPreferencesUtils.putBoolean(InKindReportActivity.this, "inKindRedPoint", true);
                    } else {
                        SharedPreferencesUtils.putBoolean(InKindReportActivity.this, "inKindRedPoint", false);
                    }

                    if (inKindRedPointBean != null){
                        SharedPreferencesUtils
                                .putBoolean(InKindReportActivity.this, "isInKindOpened",
                                inKindRedPointBean.isInkindDisplayStatus());
                        List<String> strArray = new ArrayList<String>();
                        // Keeps the ids of enrollments whose settingStatus is true; the list
                        // replaces the one read by getChildId, rightInKind and showPopupwindow.
                        for (int i=0;i<inKindRedPointBean.getEnrollments().size();i++){
                            if (inKindRedPointBean.getEnrollments().get(i).isSettingStatus()){
                                strArray.add(inKindRedPointBean.getEnrollments().get(i).getEnrollmentId());
                            }
                        }
                        GlobalApplication.getInstance().setInKindSettingStatus(strArray);
                    }

                    // Sits inside the try, so an exception while parsing or storing skips this
                    // broadcast and is only printed.
                    sendBroadcast(new Intent("broadcastInKindRedPoint"));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFail(int statusCode, String responseString) {
                SharedPreferencesUtils.putBoolean(InKindReportActivity.this, "inKindRedPoint", false);
                sendBroadcast(new Intent("broadcastInKindRedPoint"));
            }
        });
    }

}
