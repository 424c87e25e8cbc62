/*
 * Shows one event notification: the cover image, a title and button label chosen by the event's
 * state, and an HTML body. The event and its index come from the arguments set by newInstance and
 * are read in onCreate. Views are bound in onCreateView, then filled and wired in
 * onActivityCreated, once they exist. The button either marks a canceled event read through
 * EventApi and then reports its id to the host through NotifyCanceledEventCallBack, or opens
 * EventDetailActivity for a result through the host activity. The host must implement that
 * interface.
 */
package com.alrorex.parent.ui.events;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.bean.event.EventNotifyBean;
import com.alrorex.parent.bean.event.SetEventReadedBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.http.EventApi;
import com.alrorex.parent.http.HttpFactory;
import com.alrorex.parent.support.communication.RequestOrResultCodeConstant;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.http.UrlUtil;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.ShapeImageView.RoundedImageView;
import com.alrorex.publicmodel.base.BaseObserver;
import com.alrorex.publicmodel.utils.RxSchedulers;
import com.alrorex.publicmodel.utils.ToastUtils;

import io.reactivex.Observable;

public class EventNotifyFragment extends Fragment {

    /**
     * Argument keys used by newInstance and onCreate.
     */
    private static final String EVENT_NOTIFY_BEAN = "eventNotifyBean";
    private static final String POSITION = "POSITION";
    private EventNotifyBean.ListBean eventNotifyBean;
    private int pos;
    private RoundedImageView ivEventImg;
    private TextView tvEventNotifyTitle;
    private TextView tvEventNotifyContent;
    private TextView tvEnterEventDetail;
    private NotifyCanceledEventCallBack mNotifyCanceledEventCallBack;
    /**
     * Created in onCreate from the activity; showProgressDialog creates one from getContext if it
     * is still null.
     */
    private CustomProgressDialog progressDialog;

    /**
     * Packs the event and index into the arguments, so they are restored when the framework
     * recreates the fragment.
     */
    public static EventNotifyFragment newInstance(EventNotifyBean.ListBean eventNotifyBean, int position) {
        EventNotifyFragment fragment = new EventNotifyFragment();
        Bundle args = new Bundle();
        args.putParcelable(EVENT_NOTIFY_BEAN, eventNotifyBean);
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            eventNotifyBean = getArguments().getParcelable(EVENT_NOTIFY_BEAN);
            pos = getArguments().getInt(POSITION);
        }

        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_notify, container, false);
        ivEventImg = (RoundedImageView) view.findViewById(R.id.iv_event_img);
        tvEventNotifyTitle = (TextView) view.findViewById(R.id.tv_event_notify_title);
        tvEventNotifyContent = (TextView) view.findViewById(R.id.tv_event_notify_content);
        tvEnterEventDetail = (TextView) view.findViewById(R.id.tv_enter_event_detail);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the text views and image view are already bound here.
        initData();
        setOnClickListener();
    }

    private void setOnClickListener() {
        tvEnterEventDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A canceled event is matched against the state in English, Spanish and Chinese.
                // Such events are marked read on the server rather than opened. A null state
                // opens the detail.
                if (!TextUtils.isEmpty(eventNotifyBean.getState()) && (eventNotifyBean.getState().equalsIgnoreCase("Canceled") || eventNotifyBean.getState().equalsIgnoreCase("Cancelado") || eventNotifyBean.getState().equalsIgnoreCase("\u53d6\u6d88"))) {
                    SetEventReaded();
                } else {
                    // An event without an id makes the button do nothing.
                    if (!TextUtils.isEmpty(eventNotifyBean.getId())) {
                        Intent intent = new Intent(getActivity(), EventDetailActivity.class);
                        intent.putExtra("eventId", eventNotifyBean.getId());
                        // Started from the activity so the result arrives in
                        // EventNotifyActivity.onActivityResult under code EVENT_REQUEST_CODE.
                        getActivity().startActivityForResult(intent, RequestOrResultCodeConstant.EVENT_REQUEST_CODE);
                    }
                }
            }
        });
    }


    private void initData() {
        setContent();
        // setContent has already requested the cover with list options; this request uses avatar
        // options and is issued last.
        ImageLoaderUtil.getImageLoader().displayImage(eventNotifyBean.getCoverUrl(), ivEventImg, ImageLoaderUtil.createAvatarDisplayImageOptions());
    }

    private void setContent() {
        ImageLoaderUtil.getImageLoader().displayImage(eventNotifyBean.getCoverUrl(), ivEventImg, ImageLoaderUtil.createListPicDisplayImageOptions());


        // States are matched against the STATE enum names, ignoring case. An unrecognised or empty
        // state clears only the title, and the button keeps its layout text.
        if (!TextUtils.isEmpty(eventNotifyBean.getState()) && eventNotifyBean.getState().equalsIgnoreCase(EventNotifyBean.STATE.Invites.toString())) {
            tvEventNotifyTitle.setText(getString(R.string.event_invitation));
            tvEnterEventDetail.setText(getString(R.string.event_detail));
        } else if (!TextUtils.isEmpty(eventNotifyBean.getState()) && eventNotifyBean.getState().equalsIgnoreCase(EventNotifyBean.STATE.Update.toString())) {
            tvEventNotifyTitle.setText(getString(R.string.event_update));
            tvEnterEventDetail.setText(getString(R.string.click_to_respond));
        } else if (!TextUtils.isEmpty(eventNotifyBean.getState()) && eventNotifyBean.getState().equalsIgnoreCase(EventNotifyBean.STATE.Canceled.toString())) {
            tvEventNotifyTitle.setText(getString(R.string.event_cancel));
            tvEnterEventDetail.setText(getString(R.string.button_ok));
        } else {
            tvEventNotifyTitle.setText("");
        }


        Spanned spannedContent;
        // Null or empty text yields an empty Spanned, so the body is cleared rather than left as
        // the layout's text.
        if (!TextUtils.isEmpty(eventNotifyBean.getText())) {
            spannedContent = Html.fromHtml(eventNotifyBean.getText());
        } else {
            spannedContent = Html.fromHtml("");
        }

        tvEventNotifyContent.setText(spannedContent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from EventDetailActivity reach the host activity, because the host started it.
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement NotifyCanceledEventCallBack makes this cast throw
        // ClassCastException.
        mNotifyCanceledEventCallBack = (NotifyCanceledEventCallBack) getActivity();
    }

    /**
     * Sends the event id with the state "Canceled" and shows the dialog while the request runs. On
     * success it hides the dialog and asks the host to drop this page. On error it hides the
     * dialog and toasts the message. An empty id sends nothing.
     */
    private void SetEventReaded() {
        if (!TextUtils.isEmpty(eventNotifyBean.getId())) {
            showProgressDialog();
            Observable<SetEventReadedBean> setEventReadedObservable = HttpFactory.getInstance().initHttp(EventApi.class).setEventReaded(UrlUtil.setEventReaded(eventNotifyBean.getId(), "Canceled"));
            setEventReadedObservable.compose(RxSchedulers.<SetEventReadedBean>compose()).subscribe(new BaseObserver<SetEventReadedBean>() {
                @Override
                protected void onHandleSuccess(SetEventReadedBean setEventReadedBean) {
                    dismissProgressDialog();
                    mNotifyCanceledEventCallBack.clickCanceledEvent(eventNotifyBean.getId());
                }

                @Override
                protected void onHandleError(String msg) {
                    dismissProgressDialog();
                    ToastUtils.showToast(GlobalApplication.getInstance().getApplicationContext(), msg);
                }
            });
        }
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(getContext());
        }
        // Prevents a second show call when the dialog is already visible.
        if (!progressDialog.isShowing()) {
            ProgressDialogUtil.showLoading(progressDialog);
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            ProgressDialogUtil.dismissDialog(progressDialog);
        }
    }


    /**
     * Implemented by EventNotifyActivity, which removes the pages whose id matches and finishes
     * when none remain.
     */
    public interface NotifyCanceledEventCallBack {

        void clickCanceledEvent(String eventId);
    }
}
