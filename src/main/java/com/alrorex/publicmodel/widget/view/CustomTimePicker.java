/*
 * Shows a dialog anchored to the bottom of the screen with two wheels, hours 0–23 and minutes
 * 00–59, and reports the chosen duration to a ResultHandler. The constructor builds the dialog and
 * wires the cancel and select buttons. Each show call then refills the wheel data, attaches
 * selection listeners, preselects values and displays the dialog. currentHour and currentMin are
 * shared state: the wheel listeners or the parsed duration string write them, and a select tap
 * reads them. The texts of hour_text and minute_text serve as unit labels, both for building
 * display strings and for parsing them back.
 */
package com.alrorex.publicmodel.widget.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alrorex.publicmodel.R;

import java.util.ArrayList;

public class CustomTimePicker {

    private static final int MAX_HOUR = 23;
    private static final int MIN_HOUR = 0;
    private static final int MIN_MINUTE = 0;
    private static final int MAX_MINUTE = 59;


    private Dialog datePickerDialog;

    private Context context;
    private ResultHandler handler;
    private DatePickerView hour_pv;
    private DatePickerView minute_pv;
    private ArrayList<String> hour;
    private ArrayList<String> minute;
    private TextView tv_title;
    private TextView tv_cancle;
    private String title;
    private TextView tv_select;
    private TextView hour_text;
    private TextView minute_text;
    private String currentHour;
    private String currentMin;
    /**
     * Set to true by the constructor, so setIsLoop touches the wheels only once they have been
     * looked up.
     */
    private boolean canAccess = false;
    /**
     * On a select tap both methods are called, in this order: first with the formatted display
     * text, then with the raw hour and minute strings.
     */
    public interface ResultHandler{
        void handle(String time);
        void handle(String currentHour, String currentMin);
    }
    public CustomTimePicker(Context context, String title, ResultHandler resultHandler){
        this.canAccess = true;
        this.context = context;
        this.handler = resultHandler;
        this.title = title;
        // The hour stays null, so the first show preselects minute 30. A select tap before any
        // wheel moves reports only the minute part, because getShowText treats a null hour as
        // empty.
        this.currentMin = "30";
        // initDialog must run first, because initView finds its views inside the dialog's content
        // layout.
        initDialog();
        initView();
    }

    private void initDialog(){
        // The dialog is built only once per picker instance.
        if(this.datePickerDialog == null){
            this.datePickerDialog = new Dialog(this.context,R.style.TimePickerDialog);
            this.datePickerDialog.setCancelable(true);
            this.datePickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.datePickerDialog.setContentView(R.layout.custom_time_picker);
            Window window = this.datePickerDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            WindowManager manager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            // The window width is set to the full display width, and with bottom gravity the
            // dialog spans the screen's bottom edge.
            manager.getDefaultDisplay().getMetrics(dm);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width= dm.widthPixels;
            window.setAttributes(lp);
        }
    }

    private void initView(){
        this.hour_pv = this.datePickerDialog.findViewById(R.id.hour_pv);
        this.minute_pv = this.datePickerDialog.findViewById(R.id.minute_pv);
        this.tv_title = this.datePickerDialog.findViewById(R.id.tv_title);
        this.tv_cancle = this.datePickerDialog.findViewById(R.id.tv_cancle);
        this.tv_select = this.datePickerDialog.findViewById(R.id.tv_select);
        this.hour_text = this.datePickerDialog.findViewById(R.id.hour_text);
        this.minute_text = this.datePickerDialog.findViewById(R.id.minute_text);
        this.tv_title.setText(this.title);
        this.tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog.dismiss();
            }
        });
        this.tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.handle(getShowText(currentHour,currentMin));
                handler.handle(currentHour,currentMin);
                datePickerDialog.dismiss();
            }
        });
    }

    /**
     * Hour "0" and minute "00" count as absent. Examples: ("2","00") gives "2 <hour label>",
     * ("0","05") gives "05 <minute label>", and ("0","00") gives "0 <minute label>". The four
     * branches cover every combination, so the initial single space is always replaced.
     */
    public String getShowText(String currentHour, String currentMin){
        String showText = " ";
        if(currentHour!=null && currentHour.equals("0")){
            currentHour = "";
        }
        if(currentMin!=null && currentMin.equals("00")){
            currentMin = "";
        }
        if(!TextUtils.isEmpty(currentHour) && !TextUtils.isEmpty(currentMin)){
            
            showText = currentHour+" "+this.hour_text.getText().toString()+" "+currentMin+" "+this.minute_text.getText().toString();
        }else if(!TextUtils.isEmpty(currentHour) && TextUtils.isEmpty(currentMin)){
            
            showText = currentHour+" "+this.hour_text.getText().toString();
        }else if(TextUtils.isEmpty(currentHour) && !TextUtils.isEmpty(currentMin)){
            
            showText = currentMin+" "+this.minute_text.getText().toString();
        }else if(TextUtils.isEmpty(currentHour) && TextUtils.isEmpty(currentMin)){
            
            showText = "0 "+this.minute_text.getText().toString();
        }
        return showText;
    }

    private void initTimer(){
        initArrayList();
        loadComponent();
    }

    private String formatTimeUnit(int unit) {
        // Pads to two digits: 5 becomes "05", while 12 stays "12".
        return unit < 10 ? "0" + String.valueOf(unit) : String.valueOf(unit);
    }

    private void initArrayList(){
        if(this.hour == null){
            this.hour = new ArrayList<>();
        }
        if(this.minute == null){
            this.minute = new ArrayList<>();
        }
        // Both lists are cleared because initTimer runs on every show, and refilling without
        // clearing would duplicate entries.
        this.hour.clear();
        this.minute.clear();
        // Hours are unpadded ("0".."23") while minutes are padded ("00".."59"), and the "0" and
        // "00" checks in getShowText match these formats.
        for(int i = MIN_HOUR; i<= MAX_HOUR; i++){
            this.hour.add(""+i);
        }
        for (int i = MIN_MINUTE; i <= MAX_MINUTE; i++) {
            this.minute.add(this.formatTimeUnit(i));
        }
    }

    private void loadComponent(){
        this.hour_pv.setData(this.hour);
        this.minute_pv.setData(this.minute);
        // The hour wheel is set by position while the minute wheel is set by value. A later
        // setSelectedTime call then applies the stored hour.
        this.hour_pv.setSelected(0);
        this.minute_pv.setSelected(this.currentMin);
    }

    private void addListener(){
        // Moving one wheel plays the pulse animation on the other wheel.
        this.hour_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                currentHour = text;
                minuteChange();
            }
        });
        this.minute_pv.setOnSelectListener(new DatePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                currentMin = text;
                hourChange();
            }
        });
    }
    private void minuteChange(){
        executeAnimator(this.minute_pv);
    }
    
    private void hourChange(){
        executeAnimator(this.hour_pv);
    }
    private void executeAnimator(View view) {
        // Opacity dips from 1 to 0 and back while both scales grow to 1.3 and return, over 200 ms.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("alpha", 1f, 0f, 1f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleX", 1f, 1.3f, 1f);
        PropertyValuesHolder pvhZ = PropertyValuesHolder.ofFloat("scaleY", 1f, 1.3f, 1f);
        ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY, pvhZ).setDuration(200).start();
    }

    /**
     * setSelectedTime runs after the data reload and reapplies the last currentHour and
     * currentMin, so reopening the picker keeps the previous choice.
     */
    public void show(){
        this.initTimer();
        this.addListener();
        this.setSelectedTime();
        this.datePickerDialog.show();
    }
    /**
     * The duration string is parsed into currentHour and currentMin instead of reusing the stored
     * values.
     */
    public void show(String duration){
        this.initTimer();
        this.addListener();
        this.setSelectedTime(duration);
        this.datePickerDialog.show();
    }
    
    public void setIsLoop(boolean isLoop){
        if(this.canAccess){
            this.hour_pv.setIsLoop(isLoop);
            this.minute_pv.setIsLoop(isLoop);
        }
    }
    public void setSelectedTime(){
        if(!TextUtils.isEmpty(this.currentHour)){
            this.hour_pv.setSelected(this.currentHour);
        }
        if(!TextUtils.isEmpty(this.currentMin)){
            this.minute_pv.setSelected(this.currentMin);
        }
    }
    public void setSelectedTime(String duration){
        // The duration is parsed with the same labels getShowText uses, so text produced by this
        // picker parses back to the values that made it.
        this.currentHour = this.getHour(duration, this.hour_text.getText().toString());
        this.currentMin = this.getMinutes(duration, this.hour_text.getText().toString(), this.minute_text.getText().toString());
        if(!TextUtils.isEmpty(this.currentHour)){
            this.hour_pv.setSelected(this.currentHour);
        }
        if(!TextUtils.isEmpty(this.currentMin)){
            this.minute_pv.setSelected(this.currentMin);
        }
    }
    
    /**
     * String.split treats hrFormat as a regular expression. With label "h", "2 h 15 m" splits into
     * "2 " and " 15 m", and "2" is returned. If the label is missing or duration is empty, "0" is
     * returned.
     */
    public String getHour(String duration, String hrFormat){
        String hr = "0";
        if(!TextUtils.isEmpty(duration)){
            if(!TextUtils.isEmpty(duration) && duration.contains(hrFormat)){
                String[] hours = duration.split(hrFormat);
                hr = hours[0].trim();
            }
        }
        return hr;
    }
    public String getMinutes(String duration, String hrFormat, String minFormat){
        // "30" is returned when duration is empty or contains neither label.
        String min = "30";
        if(!TextUtils.isEmpty(duration) && duration.contains(minFormat)){
            // When both labels are present, the text between them is taken. For "2 h 5 m" that is
            // " 5 m", then " 5 ", then "5", which is padded to "05" below.
            if(duration.contains(hrFormat)){
                String[] hrStr = duration.split(hrFormat);
                if(hrStr!=null && hrStr.length> 1){
                    String[] minStr = hrStr[1].split(minFormat);
                    min = minStr[0].trim();
                }
            }else{
                
                // When only the minute label is present, the text before it is taken: "45 m" gives
                // "45".
                String[] minStr = duration.split(minFormat);
                min = minStr[0].trim();
            }
        }else if(!TextUtils.isEmpty(duration) && duration.contains(hrFormat)){
            // When only the hour label is present, the minutes become "00", which matches how
            // getShowText drops a zero minute.
            min = "00";
        }
        // The value is padded so it matches the zero-padded minute wheel entries: "5" becomes
        // "05".
        if(min.length() == 1){
            min = "0" + min;
        }
        return min;
    }
}
