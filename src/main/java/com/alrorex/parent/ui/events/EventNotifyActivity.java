/*
 * Shows the event notifications passed in the launching intent as swipeable pages, one fragment
 * per event. When the signature extra is set, the pages are EventCheckInFragment instances with
 * the dots hidden; otherwise they are EventNotifyFragment instances. eventNotifyList and fragments
 * are parallel lists, and every removal drops the same index from both before the adapter is
 * notified. Pages are removed from three places: the check-in callback, onActivityResult after a
 * detail screen returns, and clickCanceledEvent from a notify fragment. Once no page would remain,
 * the activity sets RESULT_OK and finishes instead.
 */
package com.alrorex.parent.ui.events;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.ChildDetailBean;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.ui.adapter.EventNotifyPagerAdapter;
import com.alrorex.parent.utils.LanguageUtil;
import com.alrorex.publicmodel.widget.ContentHeightViewPager;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class EventNotifyActivity extends FragmentActivity implements EventNotifyFragment.NotifyCanceledEventCallBack {

    /**
     * Intent extra key read in initData; when true, the pages become check-in pages and the pager
     * is locked to its current page.
     */
    public static final String REQUIRE_SIGNATURE = "requireSignature";
    private ContentHeightViewPager event_viewPager;
    private CirclePageIndicator circlePointIndicator;
    private EventNotifyPagerAdapter mEventNotifyPagerAdapter;
    private List<Fragment> fragments;
    /**
     * Index i here and index i in fragments always describe the same event, so any removal must
     * use one index on both lists.
     */
    private List<EventNotifyBean.ListBean> eventNotifyList = new ArrayList<>();
    private List<ChildDetailBean> childrenList;
    private int changeStatusCount = 0;
    private boolean requireSignature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_notify);
        initView();
        initData();
    }

    private void initView() {
        event_viewPager = (ContentHeightViewPager) findViewById(R.id.event_viewPager);
        circlePointIndicator = (CirclePageIndicator) findViewById(R.id.circlePointIndicator);
    }

    private void initData() {
        requireSignature = getIntent().getBooleanExtra(REQUIRE_SIGNATURE, false);
        // Replaces the empty initial list; the loop below calls size() on it, so the launching
        // intent must supply this extra.
        eventNotifyList = getIntent().getParcelableArrayListExtra("eventNotifyList");
        childrenList = getIntent().getParcelableArrayListExtra("childList");
        fragments = new ArrayList<>();


        if (requireSignature) {
            circlePointIndicator.setVisibility(View.GONE);
            // Swiping between pages is blocked while a signature is required
            event_viewPager.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
        }
        for (int i = 0; i < eventNotifyList.size(); i++) {
            if (!requireSignature) {
                // i is the event's index when the page is created.
                fragments.add(EventNotifyFragment.newInstance(eventNotifyList.get(i), i));
            } else {
                fragments.add(EventCheckInFragment.newInstance(eventNotifyList.get(i), new EventCheckInFragment.CallBack() {
                    @Override
                    public void finishActivity(String eventId, boolean needIntoWeb, boolean needToEventDetail) {
                        // The event is found by case-insensitive id; with no match, position stays
                        // 0 and link stays null, so the first page is the one removed.
                        int position = 0;
                        String link = null;
                        for (int i = 0; i < eventNotifyList.size(); i++) {
                            if (eventId.equalsIgnoreCase(eventNotifyList.get(i).getId())) {
                                position = i;
                                link = eventNotifyList.get(i).getLink();
                                break;
                            }
                        }

                        // With more than one page, the finished page is dropped and the screen
                        // stays open; with the last page, RESULT_OK is set, the link or detail is
                        // opened, and then the activity finishes.
                        if (fragments.size() > 1) {
                            eventNotifyList.remove(position);
                            fragments.remove(position);
                            mEventNotifyPagerAdapter.notifyDataSetChanged();
                            openWebLink(needIntoWeb, link, needToEventDetail, eventId);
                        } else {
                            setResult(RESULT_OK);
                            openWebLink(needIntoWeb, link, needToEventDetail, eventId);
                            finish();
                        }
                    }
                }));
            }
        }
        // The adapter is built only after the loop, so it receives the full fragments list.
        mEventNotifyPagerAdapter = new EventNotifyPagerAdapter(getSupportFragmentManager(), fragments);
        event_viewPager.setAdapter(mEventNotifyPagerAdapter);
        circlePointIndicator.setViewPager(event_viewPager);
        // A single event needs no dots, so the indicator is hidden for one page or none.
        if (eventNotifyList.size() < 2) {
            circlePointIndicator.setVisibility(View.GONE);
        }
    }

    private void openWebLink(boolean needIntoWeb, String link, boolean needToEventDetail, String eventId) {

        if (needToEventDetail) {
            Intent intent = new Intent(this, EventDetailActivity.class);
            intent.putExtra("eventId", eventId);
            startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(link) && needIntoWeb) {
                if (hasBrowser()) {
                    String str = link.toLowerCase();
                    if (!str.startsWith("http")) {
                        link = "http://" + link;
                    }
                    try {
                        Uri uri = Uri.parse(link);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.getMessage();
                    }
                }
            }
        }

    }

    private boolean hasBrowser() {
        PackageManager pm = getPackageManager();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://"));

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        return resolveInfos != null && resolveInfos.size() > 0;
    }

    // Back press is ignored on this screen
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EVENT_REQUEST_CODE is the request code EventNotifyFragment uses when it opens
        // EventDetailActivity.
        if (requestCode == RequestOrResultCodeConstant.EVENT_REQUEST_CODE) {
            // A cancelled detail screen with no data leaves the pages unchanged.
            if (data != null) {
                String readedEventId = data.getStringExtra("eventId");
                boolean isRefresh = data.getBooleanExtra("isNotifyEventRefresh", false);
                if (isRefresh) {
                    changeStatusCount++;
                }
                // Removes each page whose event id matches the returned id, case-insensitively.
                for (int i = 0; i < fragments.size(); i++) {
                    if (readedEventId != null && readedEventId.equalsIgnoreCase(eventNotifyList.get(i).getId())) {
                        eventNotifyList.remove(i);
                        fragments.remove(i);
                    }
                }

                if (fragments.size() < 2) {
                    circlePointIndicator.setVisibility(View.GONE);
                }

                // With no pages left, RESULT_OK tells the caller that every event was handled.
                if (fragments.size() == 0) {
                    setResult(RESULT_OK);
                    finish();
                }
                mEventNotifyPagerAdapter.notifyDataSetChanged();
            }

        } else if (requestCode == 100) {
            // Request code 100 is handled like the check-in callback: remove the matching page, or
            // finish if it is the last one.
            if (data != null) {
                String readedEventId = data.getStringExtra("eventId");
                // Without a matching id, position stays 0 and the first page is removed.
                int position = 0;
                for (int i = 0; i < eventNotifyList.size(); i++) {
                    if (readedEventId.equalsIgnoreCase(eventNotifyList.get(i).getId())) {
                        position = i;
                        break;
                    }
                }

                if (fragments.size() > 1) {
                    eventNotifyList.remove(position);
                    fragments.remove(position);
                    mEventNotifyPagerAdapter.notifyDataSetChanged();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }

        }
    }


    /**
     * Called by EventNotifyFragment once the server accepts a canceled event as read. It prunes
     * pages, hides the dots and finishes in the same way as the EVENT_REQUEST_CODE branch. An
     * empty id is ignored.
     */
    @Override
    public void clickCanceledEvent(String eventId) {
        if (!TextUtils.isEmpty(eventId)) {
            for (int i = 0; i < fragments.size(); i++) {
                if (eventId.equalsIgnoreCase(eventNotifyList.get(i).getId())) {
                    eventNotifyList.remove(i);
                    fragments.remove(i);
                }
            }

            if (fragments.size() < 2) {
                circlePointIndicator.setVisibility(View.GONE);
            }

            if (fragments.size() == 0) {
                setResult(RESULT_OK);
                finish();
            }
            mEventNotifyPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Attaches the context returned by LanguageUtil, so this activity's resources come from
        // it.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase));
    }
}
