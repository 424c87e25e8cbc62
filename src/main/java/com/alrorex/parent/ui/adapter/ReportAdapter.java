/*
 * Binds a list of NoteBean report entries to list rows. It extends AbsNoteAdapter, which supplies
 * the media holder parts used here (initHolder, buildPic, mNoteMediaAdapter, clunmCount). getView
 * inflates or reuses a row, then runs a fixed chain of binders: type icon, parsed payload,
 * translation toggle, reminder or event fields, report time, background, book cover, song
 * thumbnail, props, domain tags, event reply link and attachment strip. The adapter keeps the
 * caller's list by reference and tracks checked translation toggles by position, so recycled rows
 * restore that state. Translations come from TranslateCache when present, and otherwise from a
 * ReportTask request whose result is then cached.
 */
package com.alrorex.parent.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.api.services.books.model.Volume;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.DomainsBean;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.NotePicBean;
import com.alrorex.parent.bean.PropBean;
import com.alrorex.parent.bean.VideoBean;
import com.alrorex.parent.global.GlobalApplication;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.helper.DisplayContentParser;
import com.alrorex.parent.support.helper.ReportTypeHelper;
import com.alrorex.parent.support.helper.ToastShowHelper;
import com.alrorex.parent.support.helper.TranslateCache;
import com.alrorex.parent.support.libs.EllipsizingTextView;
import com.alrorex.parent.support.libs.http.FilterTokenHttpResponseHandler;
import com.alrorex.parent.support.libs.http.RequestHandle;
import com.alrorex.parent.support.libs.pulltorefresh.PullToRefreshListView;
import com.alrorex.parent.support.shareprefernceshelper.UserDataSPHelper;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.ImageLoaderUtil;
import com.alrorex.parent.support.utility.LogUtil;
import com.alrorex.parent.support.utility.ProgressDialogUtil;
import com.alrorex.parent.support.utility.PropertyUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.support.utility.http.ReportTask;
import com.alrorex.parent.ui.events.EventDetailActivity;
import com.alrorex.parent.ui.main.DailyReportActivity;
import com.alrorex.parent.ui.main.Report2Activity;
import com.alrorex.parent.ui.main.ReportFragment;
import com.alrorex.parent.ui.main.book.BookDetailActivity;
import com.alrorex.parent.ui.main.song.PlayVideoUsingVideoViewActivity;
import com.alrorex.parent.ui.widget.CustomProgressDialog;
import com.alrorex.parent.ui.widget.PopAttachment;
import com.alrorex.parent.ui.widget.WrapViewGroup;
import com.alrorex.parent.utils.NoUnderlineSpan;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportAdapter extends AbsNoteAdapter {
    /**
     * Image options for song thumbnails; the book cover options below are a separate set, so the
     * two kinds can be styled apart.
     */
    private DisplayImageOptions songImageDisplayOptions;
    private DisplayContentParser mDisplayContentParser;
    private DisplayImageOptions bookImageDisplayOptions;

    /**
     * A single shared span instance, laid over each row's payload text by
     * removeHyperLinkUnderline.
     */
    private final NoUnderlineSpan noUnderlineSpan;
    private LayoutInflater inflater;
    private List<NoteBean> activitylList;
    private Activity context;
    private PullToRefreshListView listView;
    private ReportFragment mFragment;
    /**
     * List positions whose translate checkbox is checked. It is keyed by position and not by note,
     * so a row bound at a given position restores the toggle whichever note it now shows.
     */
    private Map<Integer, Boolean> map = new HashMap<>();
    /**
     * Copied onto every bean in getView just before its payload is parsed.
     */
    private boolean isTranslate = false;
    /**
     * Borrowed from a DailyReportActivity host or created for a Report2Activity host; for any
     * other host activity it stays null.
     */
    private CustomProgressDialog progressDialog;


    public ReportAdapter(Activity context, ReportFragment fragment, PullToRefreshListView listView, List<NoteBean> activitylList) {
        super(context);
        this.context = context;
        this.mFragment = fragment;
        this.listView = listView;
        this.activitylList = activitylList;
        noUnderlineSpan = new NoUnderlineSpan();
        mDisplayContentParser = new DisplayContentParser(context);
        inflater = LayoutInflater.from(context);
        songImageDisplayOptions = ImageLoaderUtil.createListPicDisplayImageOptions();
        bookImageDisplayOptions = ImageLoaderUtil.createBookDisplayImageOptions();

        // Sets the inherited column count from a resource before any row is bound.
        clunmCount = context.getResources().getInteger(R.integer.clunmcount_report_pic);
        // The progress dialog depends on the host type, which is checked here once in the
        // constructor.
        if (context instanceof DailyReportActivity) {
            progressDialog = ((DailyReportActivity) context).getProgressDialog();
        } else if (context instanceof Report2Activity) {
            progressDialog = new CustomProgressDialog(context);

        }
    }

    /**
     * Only affects rows bound after the call, since the flag is read in getView.
     */
    public void setTranslate(boolean isTranslate) {
        this.isTranslate = isTranslate;
    }

    @Override
    public int getCount() {
        return activitylList.size();
    }

    @Override
    public NoteBean getItem(int position) {
        return activitylList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHodler holder;
        // Holder pattern: child views are looked up once on inflation and stored as the view tag;
        // reused views skip straight to binding.
        if (convertView == null) {
            holder = new ViewHodler();
            convertView = inflater.inflate(R.layout.item_report_listview, parent, false);
            initHolder(convertView, holder);
            holder.recyItem = (RelativeLayout) convertView.findViewById(R.id.recy_item);
            holder.rlRootView = (RelativeLayout) convertView.findViewById(R.id.rl_root_view);
            // With PropertyUtil.isCn(), the row root blocks focus for its children so they cannot
            // take it.
            if (PropertyUtil.isCn()) {
                holder.rlRootView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            }
            holder.headImage = (TextView) convertView.findViewById(R.id.report_item_headimage);
            holder.content = (TextView) convertView.findViewById(R.id.report_item_content);
            holder.reminderTime = (TextView) convertView.findViewById(R.id.reminderTime);
            holder.llReminderTime = (LinearLayout) convertView.findViewById(R.id.ll_reminderTime);
            holder.reportTime = (TextView) convertView.findViewById(R.id.report_time);
            holder.songImage = (ImageView) convertView.findViewById(R.id.video_thm);
            holder.bookImage = (ImageView) convertView.findViewById(R.id.book_thm);

            holder.tvEventRespond = (TextView) convertView.findViewById(R.id.tv_event_respond);
            holder.tvEventTime = (TextView) convertView.findViewById(R.id.tv_event_time);
            holder.tvEventLocation = (TextView) convertView.findViewById(R.id.tv_event_location);
            holder.tvEventStatus = (TextView) convertView.findViewById(R.id.tv_event_status);
            holder.llEventRespond = (LinearLayout) convertView.findViewById(R.id.ll_event_respond);
            holder.llEventLocation = (LinearLayout) convertView.findViewById(R.id.ll_event_location);
            holder.llEventTime = (LinearLayout) convertView.findViewById(R.id.ll_event_time);

            holder.translate = (CheckBox) convertView.findViewById(R.id.translate);
            holder.translateInstruction = convertView.findViewById(R.id.translate_by_google);

            holder.reportItemTitle = (EllipsizingTextView) convertView.findViewById(R.id.report_item_title);
            holder.tvAlias = (TextView) convertView.findViewById(R.id.tv_alias);
            holder.addnotesTagwgv = (WrapViewGroup) convertView.findViewById(R.id.addnotes_tagWGV);
            holder.recyTitle = (RelativeLayout) convertView.findViewById(R.id.recy_title);

            // Translation views are hidden once at inflation in this mode; initTranslateView never
            // runs then, so they stay hidden on every reuse.
            if (PropertyUtil.isCn()) {
                holder.translate.setVisibility(View.GONE);
                holder.translateInstruction.setVisibility(View.GONE);
            }

            holder.mAttachmentLayout = (LinearLayout) convertView.findViewById(R.id.lay_enclosure);
            holder.mFileName = (TextView) convertView.findViewById(R.id.tv_file_name);
            holder.mAttachmentCount = (TextView) convertView.findViewById(R.id.tv_attach_count);

            convertView.setTag(holder);
        } else
            holder = (ViewHodler) convertView.getTag();
        final NoteBean bean = getItem(position);
        // The media adapter is re-pointed at the current bean on every bind because a reused view
        // still holds the previous note.
        holder.mNoteMediaAdapter.setBean(bean);

        //judge if is improve scheme.
        holder.mNoteMediaAdapter.setIs_improve_scheme(NoteType.IMPROVE_SCHEME.equals(bean.getType()));

        // Draws the bean's own media first; setProps may later replace the media with a PicUrl
        // picture and draw again.
        buildPic(bean, holder);

        ReportTypeHelper.disPlsyTypeIcon(context, holder.headImage, bean.getType());

        // The flag must be on the bean before getPayLoad runs, so the parser sees the adapter's
        // current translate setting.
        bean.setTranslate(isTranslate);
        String payload = mDisplayContentParser.getPayLoad(bean);
        LogUtil.i("payload" + payload);

        // Content is made visible again on every bind, and the underline removal must follow
        // setText because it works on the text just set.
        holder.content.setVisibility(View.VISIBLE);
        holder.content.setText(payload);
        removeHyperLinkUnderline(holder.content);
        // Runs after the content is set, so the payload passed in is the text the "see original"
        // state restores.
        if (!PropertyUtil.isCn()) {
            initTranslateView(bean, payload, holder, position);
        }

        // Reminder time joins two parts, each optional. With both dates the result is "from ~ to";
        // with only the end date it is just " ~ to"; with neither it is empty.
        if (NoteType.Reminder.equals(bean.getType())) {
            holder.llReminderTime.setVisibility(View.VISIBLE);
            Log.d("TAG", "to_date=" + bean.getTo_date());
            String fromDate = TextUtils.isEmpty(bean.getFrom_date()) ? "" : DateAndTimeUtility.getReminderTime(bean.getFrom_date());
            String toDate = TextUtils.isEmpty(bean.getTo_date()) ? "" : " ~ " + DateAndTimeUtility.getReminderTime(bean.getTo_date());
            holder.reminderTime.setText(fromDate + toDate);
        } else {
            holder.llReminderTime.setVisibility(View.GONE);
        }
        // Report time is reset to visible for every row before the event branch may hide it again.
        holder.reportTime.setVisibility(View.VISIBLE);
        /** if note type is not event ,hide the event view*/
        if (bean.getType() == null || NoteType.EVENT.equals(bean.getType())) {
            // A bean with a null type also takes this event path, which hides the title area and
            // report time and shows the three event rows.
            holder.recyTitle.setVisibility(View.GONE);
            holder.reportTime.setVisibility(View.GONE);
            holder.llEventRespond.setVisibility(View.VISIBLE);
            holder.llEventLocation.setVisibility(View.VISIBLE);
            holder.llEventTime.setVisibility(View.VISIBLE);

            // The time range is written only when both dates are non-empty; each date goes through
            // changeDataFromService2, and the two are joined by a hyphen.
            if (!TextUtils.isEmpty(bean.getFrom_date()) && !TextUtils.isEmpty(bean.getTo_date())) {
                holder.tvEventTime.setText(DateAndTimeUtility.changeDataFromService2(bean.getFrom_date()) + "-" + DateAndTimeUtility.changeDataFromService2(bean.getTo_date()));
            }
            if (!TextUtils.isEmpty(bean.getLocation()))
                holder.tvEventLocation.setText(bean.getLocation());


            // The status badge appears only for a status equal to "Ended", ignoring case; any
            // other status hides it.
            if (!TextUtils.isEmpty(bean.getStatue()) && "Ended".equalsIgnoreCase(bean.getStatue())) {
                holder.tvEventStatus.setVisibility(View.VISIBLE);
                holder.tvEventStatus.setText(context.getResources().getString(R.string.event_status_ended));
                holder.tvEventStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_grey_bdbdbd_radius3));
            } else holder.tvEventStatus.setVisibility(View.GONE);
        } else {

            // Non-event rows hide every event view, including the status badge, so a reused event
            // row does not leak into them.
            holder.llEventRespond.setVisibility(View.GONE);
            holder.llEventLocation.setVisibility(View.GONE);
            holder.llEventTime.setVisibility(View.GONE);
            holder.tvEventStatus.setVisibility(View.GONE);
        }

        // The report time is wrapped in try because formatting may throw; the error is only
        // logged, and the other binders still run.
        try {
            if (!TextUtils.isEmpty(bean.getCreate_at())) {
                holder.reportTime.setText(String.format(context.getResources().getString(R.string.format_reporttime), bean.getReportTime(context)));
            }
        } catch (Exception e) {
            LogUtil.d(e);
        }
        // An invalid nap gets the unavailable colour and other non-reminders get the selector
        // drawable. Reminders match neither branch, so their background is not set here.
        if (isInvalidNap(bean)) {
            holder.recyItem.setBackgroundColor(ContextCompat.getColor(GlobalApplication.getInstance().getApplicationContext(), R.color.not_available));
        } else if (!isReminder(bean)) {
            holder.recyItem.setBackground(ContextCompat.getDrawable(GlobalApplication.getInstance().getApplicationContext(), R.drawable.holo_light_selector));
        }
        // Each of these binders hides its own views first when the bean does not apply, which
        // resets reused rows.
        setBook(bean, holder);
        setSong(bean, holder);
        setProps(bean, holder);

        // Runs after setProps, so a non-empty domain list clears any MeasureName tag that setProps
        // added and replaces it with the domain tags.
        setDomin(bean, holder);
        if (!PropertyUtil.isCn()) {
            // The reply label and click handler are bound only when PropertyUtil.isCn() is false.
            goToEventDetail(bean, holder.llEventRespond, holder.tvEventRespond);
        }
        initAttachmentView(bean, holder, position);
        // Outside isCn mode the tag group is hidden in the end, whatever setProps or setDomin put
        // in it.
        if (!PropertyUtil.isCn()) {
            holder.addnotesTagwgv.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Label text applies only to events: a vote of "yes" (any case) shows replied yes, any other
     * non-empty vote shows replied no, and no vote invites a reply. The click listener is attached
     * for every type, though the layout is hidden for non-events.
     */
    private void goToEventDetail(final NoteBean bean, LinearLayout ll_event_respond, TextView tv_event_respond) {
        if (NoteType.EVENT.equals(bean.getType())) {
            if (!TextUtils.isEmpty(bean.getVoteValue())) {
                if (bean.getVoteValue().equalsIgnoreCase("yes")) {
                    tv_event_respond.setText(R.string.replyed_yes);
                } else {
                    tv_event_respond.setText(R.string.replyed_no);
                }
            } else {
                tv_event_respond.setText(R.string.click_to_respond);
            }
        }

        ll_event_respond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getId_str())) {
                    Intent intent = new Intent(context, EventDetailActivity.class);
                    intent.putExtra("eventId", bean.getId_str());
                    // Started through the fragment, so the result with request code 192 goes to
                    // the fragment's onActivityResult and not to the activity's.
                    mFragment.startActivityForResult(intent, 192);
                }

            }
        });
    }

    /**
     * The group is shown and filled only when the domain list is non-empty; otherwise it keeps the
     * visibility set earlier by setProps.
     */
    private void setDomin(NoteBean bean, ViewHodler holder) {
        if (bean.getDomains() != null && bean.getDomains().size() > 0) {
            holder.addnotesTagwgv.setVisibility(View.VISIBLE);
            // Old tags are cleared because a reused row may still hold tags from the note it
            // showed before.
            if (holder.addnotesTagwgv.getChildCount() != 0) {
                holder.addnotesTagwgv.removeAllViews();
            }
            for (DomainsBean domainsBean : bean.getDomains()) {
                // Tag text uses the name alone when only the name is set, the abbreviation alone
                // when only that is set, and otherwise "abbreviation : name", e.g. "M : Math".
                if (TextUtils.isEmpty(domainsBean.getAbbreviation()) && !TextUtils.isEmpty(domainsBean.getName()) && domainsBean.getName() != null) {
                    addTextViewToAddedViewGroup(holder.addnotesTagwgv, "" + domainsBean.getName());
                } else if (TextUtils.isEmpty(domainsBean.getName()) && !TextUtils.isEmpty(domainsBean.getAbbreviation()) && domainsBean.getAbbreviation() != null) {
                    addTextViewToAddedViewGroup(holder.addnotesTagwgv, "" + domainsBean.getAbbreviation());
                } else {
                    addTextViewToAddedViewGroup(holder.addnotesTagwgv, domainsBean.getAbbreviation() + " : " + domainsBean.getName());
                }
            }
        }
    }

    /**
     * Starts by hiding the alias, title, tag group and title area, then shows what the props of a
     * CHILD_REPORT or IMPROVE_SCHEME note call for.
     */
    private void setProps(NoteBean bean, ViewHodler holder) {
        List<PropBean> propBeans = bean.getProps();
        holder.tvAlias.setVisibility(View.GONE);
        holder.reportItemTitle.setVisibility(View.GONE);
        holder.addnotesTagwgv.setVisibility(View.GONE);
        holder.recyTitle.setVisibility(View.GONE);
        // Holds the last DomainName value seen so a later MeasureName prop can prefix it.
        String DomainName = "";
        // Null entries in the prop list are skipped.
        for (PropBean propBean : propBeans) {
            if (propBean != null) {
                if (NoteType.CHILD_REPORT.equals(bean.getType())) {
                    holder.recyTitle.setVisibility(View.VISIBLE);
                    holder.reportItemTitle.setVisibility(View.VISIBLE);
                    holder.tvAlias.setVisibility(View.VISIBLE);
                    holder.reportItemTitle.setText("个人测评报告");
                    holder.reportItemTitle.setVisibility(View.GONE);
                    // For a child report, the Alias prop supplies the alias text.
                    if (propBean.getMeta_key().equals("Alias"))
                        holder.tvAlias.setText("" + propBean.getMeta_value());
                } else if (NoteType.IMPROVE_SCHEME.equals(bean.getType())) {
                    holder.reportItemTitle.setVisibility(View.VISIBLE);
                    holder.recyTitle.setVisibility(View.VISIBLE);
                    if (propBean.getMeta_key().equals("Title"))
                        holder.reportItemTitle.setText("" + propBean.getMeta_value());

                    // A PicUrl prop replaces the bean's media with a single picture built from its
                    // value and redraws the grid. The bean itself is changed, so later binds of
                    // this note start from that picture.
                    if (propBean.getMeta_key().equals("PicUrl")) {
                        NotePicBean notePicBean = new NotePicBean();
                        notePicBean.setPublic_url("" + propBean.getMeta_value());
                        ArrayList<NotePicBean> list = new ArrayList<>();
                        list.add(notePicBean);
                        bean.setMedia(list);
                        buildPic(bean, holder);
                    }

                    if (propBean.getMeta_key().equals("DomainName"))
                        DomainName = propBean.getMeta_value();
                    // The MeasureName tag uses whatever DomainName came earlier in the list. Props
                    // [DomainName=Y, MeasureName=X] give "Y:X", but [MeasureName=X, DomainName=Y]
                    // give ":X".
                    if (propBean.getMeta_key().equals("MeasureName")) {
                        holder.addnotesTagwgv.setVisibility(View.VISIBLE);
                        // The group is cleared before each MeasureName, so at most one such tag is
                        // left after the loop.
                        if (holder.addnotesTagwgv.getChildCount() != 0) {
                            holder.addnotesTagwgv.removeAllViews();
                        }
                        addTextViewToAddedViewGroup(holder.addnotesTagwgv, DomainName + ":" + propBean.getMeta_value());
                    }
                }
            }
        }
    }

    /**
     * The toggle is shown only for beans flagged as needing translation; otherwise the checkbox
     * and the attribution view are hidden.
     */
    private void initTranslateView(NoteBean bean, String payload, ViewHodler holder, int position) {
        if (bean.isNeedTranslate()) {
            holder.translate.setText(R.string.see_translate);
            holder.translate.setVisibility(View.VISIBLE);
            final ViewHodler finalHolder = holder;

            // The new listener is installed before the setChecked calls below. A checked state
            // changed there reaches this note's listener, not the one left by the note this view
            // showed earlier.
            holder.translate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The position is remembered so a later rebind at this position restores
                        // the checked state.
                        map.put(position, true);
                        translatePlayload(bean, finalHolder);
                        finalHolder.translateInstruction.setVisibility(View.VISIBLE);
                        finalHolder.translate.setText(R.string.see_original);
                    } else {
                        map.remove(position);
                        finalHolder.translate.setText(R.string.see_translate);
                        // Unchecking restores the payload captured at bind time; the bean's
                        // payload was never replaced.
                        finalHolder.content.setText(payload);
                        finalHolder.translateInstruction.setVisibility(View.GONE);
                    }
                }
            });

            // The remembered state is reapplied on bind: checked positions translate again (from
            // cache when possible), and the rest show the original payload.
            if (map != null && map.containsKey(position)) {
                holder.translate.setChecked(true);
                translatePlayload(bean, holder);
                holder.translateInstruction.setVisibility(View.VISIBLE);
                holder.translate.setText(R.string.see_original);
            } else {
                holder.translate.setChecked(false);
                holder.translate.setText(R.string.see_translate);
                holder.content.setText(payload);
                holder.translateInstruction.setVisibility(View.GONE);
            }
        } else {
            holder.translate.setVisibility(View.GONE);
            holder.translateInstruction.setVisibility(View.GONE);
        }
    }

    /**
     * The strip is shown only when the note has at least one annex and is not an event.
     */
    private void initAttachmentView(final NoteBean bean, final ViewHodler holder, int position) {
        if (bean.getAnnexMedias() != null && bean.getAnnexMedias().size() > 0 && !NoteType.EVENT.equals(bean.getType())) {
            holder.mAttachmentLayout.setVisibility(View.VISIBLE);
            holder.mAttachmentCount.setText(bean.getAnnexMedias().size() + "");
            if (bean.getAnnexMedias().get(0) != null) {
                // Name and icon come from the first annex only. The name gets "..." when there are
                // more, e.g. "plan.pdf" with 3 annexes shows "plan.pdf..." next to a count of 3.
                holder.mFileName.setText(setAnnexName(bean.getAnnexMedias().get(0).getFileName(), bean.getAnnexMedias().size()));
                holder.mFileName.setCompoundDrawables(setDrawableLeft(getResIcon(bean.getAnnexMedias().get(0).getFileType())), null, null, null);
            }

            holder.mAttachmentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopWindows();
                }


                // Opens the popup centred on the window root and dims the window to 0.4 alpha; the
                // dismiss listener brings it back to full alpha.
                private void showPopWindows() {
                    PopAttachment popAttachment = new PopAttachment(context, bean.getAnnexMedias());
                    popAttachment.showAtLocation(holder.mAttachmentLayout.getRootView(),
                            Gravity.CENTER, 0, 0);
                    darkenBackground(0.4f);
                    popAttachment.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            darkenBackground(1f);
                        }
                    });
                }
            });
        } else {
            holder.mAttachmentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without doing anything for a null bean or one with no id string.
     */
    private void translatePlayload(final NoteBean bean, final ViewHodler holder) {
        if (bean == null || TextUtils.isEmpty(bean.getId_str())) {
            return;
        }
        final String originalPayload = bean.getPayload();
        Log.i("LXXXX", "获取" + holder.content.getText() + "_" + UserDataSPHelper.getTranslateLanguage());
        // The cache key is the text on screen plus "_" plus the chosen language, so the same text
        // translated into two languages is stored under two keys.
        String translatedPayload = TranslateCache.getInstance().get(holder.content.getText() + "_" + UserDataSPHelper.getTranslateLanguage());

        if (!TextUtils.isEmpty(translatedPayload)) {
            // The payload is swapped only to set the view text and is restored at once, so the
            // bean keeps its original payload.
            bean.setPayload(translatedPayload);
            holder.content.setText(bean.getPayload());
            bean.setPayload(originalPayload);
        } else {

            // The request carries the displayed text as a single message; the success handler
            // stores the result under this same text.
            final List<String> translateWord = new ArrayList<>();
            if (!TextUtils.isEmpty(holder.content.getText()))
                translateWord.add(holder.content.getText().toString());
            RequestHandle requestHandle = ReportTask.translateReportItem(getActivity(), getTranslateJson(translateWord), new FilterTokenHttpResponseHandler() {

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    ToastShowHelper.showSourceErrorToast(getActivity(), statusCode, responseString);

                    if (context != null && !context.isFinishing())
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    holder.translate.setChecked(false);
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, String responseString) {
                    super.onSuccess(statusCode, headers, responseString);
                    if (context != null && !context.isFinishing())
                        ProgressDialogUtil.dismissDialog(progressDialog);

                    try {
                        org.json.JSONObject returnData = new org.json.JSONObject(responseString);
                        org.json.JSONArray result_payload = returnData.getJSONArray("translations");
                        String payload = "";
                        // Every non-empty translation is appended with a trailing space, e.g.
                        // ["Hola", "mundo"] gives "Hola mundo ". An empty entry unchecks the
                        // toggle, but the loop still goes on.
                        for (int i = 0; i < result_payload.length(); i++) {
                            if (!TextUtils.isEmpty(result_payload.getString(i)))
                                payload = payload + result_payload.getString(i) + " ";
                            else
                                holder.translate.setChecked(false);
                        }
                        bean.setPayload(payload);
                        holder.content.setText(payload);
                        bean.setPayload(originalPayload);

                        // The joined result is cached under the original text and current
                        // language, so the next toggle at any position with the same text skips
                        // the request.
                        TranslateCache.getInstance().put(translateWord.get(0) + "_" + UserDataSPHelper.getTranslateLanguage(), payload);
                        Log.i("LXXXX", "存储" + translateWord.get(0) + "_" + UserDataSPHelper.getTranslateLanguage());
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The loading dialog is shown only while the activity is alive.
                    if (context == null || context.isFinishing())
                        return;
                    ProgressDialogUtil.showLoading(progressDialog);
                }

                @Override
                public void onCancel() {
                    super.onCancel();
                    if (context != null && !context.isFinishing())
                        ProgressDialogUtil.dismissDialog(progressDialog);
                    holder.translate.setChecked(false);
                }
            });

            // With a DailyReportActivity host, the request handle goes to the holder returned by
            // its getHolder().
            if (getActivity() instanceof DailyReportActivity) {
                ((DailyReportActivity) context).getHolder().addRequest(requestHandle);
            } else if (getActivity() instanceof Report2Activity) {
            }
        }
    }

    private boolean isReminder(NoteBean bean) {
        // Comparison starts from the bean's type, after a null check, so a null type is never a
        // reminder.
        return bean.getType() != null && bean.getType().equals(NoteType.Reminder);
    }

    private boolean isInvalidNap(NoteBean bean) {
        // A nap counts as invalid when its trimmed start date equals its end date, i.e. it spans
        // no time.
        return bean.getType() != null && bean.getType().equals(NoteType.Nap) && bean.getFrom_date().trim().equals(bean.getTo_date());
    }

    /**
     * Shows a cover only for Reading notes with at least one volume, using the first volume. Image
     * loading errors are ignored, and a tap previews that volume.
     */
    private void setBook(NoteBean bean, ViewHodler holder) {
        if (bean == null || bean.getType() == null || !bean.getType().equals(NoteType.Reading)) {
            holder.bookImage.setVisibility(View.GONE);
            return;
        }
        List<Volume> volumeList = bean.getBooks();
        if (volumeList == null || volumeList.size() < 1) {
            holder.bookImage.setVisibility(View.GONE);
            return;
        }
        holder.bookImage.setVisibility(View.VISIBLE);
        final Volume volume = volumeList.get(0);
        try {
            ImageLoaderUtil.getImageLoader().displayImage(BookDetailActivity.getImageLink(volume.getVolumeInfo()),
                    holder.bookImage, bookImageDisplayOptions);
        } catch (Exception e) {
        }
        holder.bookImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BookDetailActivity.preview(context, volume);
            }
        });
    }

    /**
     * 设置数据
     */
    private void setSong(NoteBean bean, ViewHodler holder) {
        // Both Song and BOOK_VIDEO notes show a thumbnail; every other type, or a null bean or
        // type, hides it.
        if (bean == null || bean.getType() == null || !(bean.getType().equals(NoteType.Song) || bean.getType().equals(NoteType.BOOK_VIDEO))) {
            holder.songImage.setVisibility(View.GONE);
            return;
        }
        List<VideoBean> songList = bean.getSongs();
        if (songList == null || songList.size() < 1) {
            holder.songImage.setVisibility(View.GONE);
            return;
        }
        holder.songImage.setVisibility(View.VISIBLE);
        // Only the first video is shown; its URL is loaded as the thumbnail, and a tap plays it
        // along with the note's id string.
        final VideoBean result = songList.get(0);
        try {
            ImageLoaderUtil.getImageLoader().displayImage(result.getUrl(), holder.songImage, songImageDisplayOptions);
        } catch (Exception e) {
        }
        holder.songImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayVideoUsingVideoViewActivity.preview(context, result, bean.getId_str());
            }
        });
    }

    @Override
    protected List<NoteBean> getData() {
        return activitylList;
    }

    @Override
    protected Activity getActivity() {
        return context;
    }

    @Override
    protected PullToRefreshListView getListView() {
        return listView;
    }

    /**
     * Filled once when a row is inflated; the inherited NoteBaseHolder parts are set up by
     * initHolder.
     */
    private class ViewHodler extends NoteBaseHolder {
        private RelativeLayout recyItem;
        private RelativeLayout rlRootView;
        private TextView headImage;
        private TextView content;
        private EllipsizingTextView reportItemTitle;
        private TextView reminderTime;
        private TextView reportTime;
        private ImageView songImage;
        private ImageView bookImage;
        private LinearLayout llReminderTime;
        //活动信息
        private TextView tvEventRespond;
        private TextView tvEventTime;
        private TextView tvEventLocation;
        private TextView tvEventStatus;
        private LinearLayout llEventRespond;
        private LinearLayout llEventLocation;
        private LinearLayout llEventTime;
        private CheckBox translate;
        private View translateInstruction;
        private TextView tvAlias;
        private WrapViewGroup addnotesTagwgv;
        private RelativeLayout recyTitle;
        private LinearLayout mAttachmentLayout;
        private TextView mFileName;
        private TextView mAttachmentCount;
    }

    /**
     * Builds {"translateMessageInfo":[{"message":...}], "lang":..., "feature":"REPORT"}. The keys
     * are written inside the loop, so an empty list returns an empty object.
     */
    private JSONObject getTranslateJson(List<String> content) {
        JSONObject requestJson = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < content.size(); i++) {
            try {
                jsonArray.put(new JSONObject().put("message", content.get(i)));
                requestJson.put("translateMessageInfo", jsonArray);
                requestJson.put("lang", UserDataSPHelper.getTranslateLanguage());
                requestJson.put("feature", "REPORT");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Log.i("TAG", "需要翻译单词为：" + content.toString());
        }
        return requestJson;
    }

    /**
     * Maps a lowercase extension to an icon; the match is exact and case-sensitive. Any other
     * value, such as "PDF" or "txt", falls back to the Word icon.
     */
    public int getResIcon(String type) {
        switch (type) {
            case "ppt":
            case "pptx":
                return R.drawable.ic_ppt;
            case "pdf":
                return R.drawable.ic_pdf;
            case "xls":
            case "xlsx":
                return R.drawable.ic_exce;
            case "doc":
            case "docx":
                return R.drawable.ic_word;
            default:
                return R.drawable.ic_word;
        }
    }

    /**
     * Adds "..." only when there is more than one attachment; with one or none the name is
     * returned unchanged.
     */
    public String setAnnexName(String dName, int attachments) {
        String name = dName;
        if (attachments > 1) {
            name = dName + "...";
        }
        return name;
    }

    /**
     * Bounds are set to the drawable's minimum size because setCompoundDrawables draws with the
     * bounds it is given, unlike the intrinsic-bounds variant.
     */
    public Drawable setDrawableLeft(int res) {
        Drawable drawable = context.getResources().getDrawable(res);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Changes the alpha of the whole host window: 0.4 while the attachment popup is open, 1 after
     * it closes.
     */
    private void darkenBackground(Float bgcolor) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    /**
     * Each tag is a single line, at most 15 ems wide, ellipsized at the end, with 3dp padding
     * converted to pixels.
     */
    public void addTextViewToAddedViewGroup(WrapViewGroup awvg, String input_string) {
        TextView tv = new TextView(context);
        tv.setText(input_string);
        tv.setTextColor(ActivityCompat.getColor(context, R.color.green_54b));
        tv.setBackgroundResource(R.drawable.portfolio_tag_unrated);
        int padding = Utility.dip2px(3);
        tv.setPadding(padding, padding, padding, padding);
        tv.setMaxEms(15);
        tv.setMaxLines(1);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        awvg.addView(tv);
    }

    /**
     * Only spannable text is changed: one span covers the whole text, and plain text is left as
     * is.
     */
    private void removeHyperLinkUnderline(TextView tv) {
        CharSequence text = tv.getText();
        if (text instanceof Spannable) {
            Spannable spannable = (Spannable) tv.getText();
            spannable.setSpan(noUnderlineSpan, 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
