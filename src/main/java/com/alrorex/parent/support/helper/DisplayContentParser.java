/*
 * Builds the one-line display text for a NoteBean, choosing a formatter by the note's NoteType.
 * Most formatters start from the note's payload, or from its translated payload when isTranslate()
 * is true. They then add localized pieces: an am/pm time from from_date, labels mapped from
 * PropBean meta values through the adapter*Language helpers, and book or song titles. These are
 * merged through a string-resource template with FormatUtil. The Context given to the constructor
 * is the only state and is used only to read string resources; getPayLoad is the public entry
 * point and the other methods are private helpers.
 */
package com.alrorex.parent.support.helper;

import android.content.Context;
import android.text.TextUtils;

import com.google.api.services.books.model.Volume;
import com.alrorex.parent.R;
import com.alrorex.parent.bean.NoteBean;
import com.alrorex.parent.bean.Parseable;
import com.alrorex.parent.bean.PropBean;
import com.alrorex.parent.bean.VideoBean;
import com.alrorex.parent.support.enums.NoteType;
import com.alrorex.parent.support.utility.DateAndTimeUtility;
import com.alrorex.parent.support.utility.FormatUtil;
import com.alrorex.parent.support.utility.Utility;
import com.alrorex.parent.ui.main.book.BookDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class DisplayContentParser {
	/**
	 * Set once in the constructor; every use reads string resources through
	 * getResources().getString.
	 */
	private Context mContext;
	
	public DisplayContentParser(Context context) {
		mContext = context;
	}

    /**
     * Checks the type against each NoteType constant in turn; a null type or any type not listed
     * returns "". SYSTEM_MSG, COURSE, CHILD_REPORT, IMPROVE_SCHEME, CHECK_IN and CHECK_OUT reuse
     * getActivityPayLoad, so they show the payload text unchanged. The result can still be null,
     * because getVacationPayLoad returns null when a date cannot be parsed.
     */
    public String getPayLoad(NoteBean note) {
        NoteType mNoteType = note.getType();
        if (mNoteType == null)
            return "";

        if (mNoteType.equals(NoteType.Meal))
            return getMealPayLoad(note);
        else if (mNoteType.equals(NoteType.Bottle))
            return getBottlePayLoad(note);
        else if (mNoteType.equals(NoteType.Mood))
            return getMoodPayLoad(note);
        else if (mNoteType.equals(NoteType.Potty))
            return getPottyPayLoad(note);
        else if (mNoteType.equals(NoteType.Nap))
            return getNapPayLoad(note);
        else if (mNoteType.equals(NoteType.Diaper))
            return getDiaperPayLoad(note);
        else if (mNoteType.equals(NoteType.Activity))
            return getActivityPayLoad(note);
        else if (mNoteType.equals(NoteType.Reminder))
            return getReminderPayLoad(note);
        else if (mNoteType.equals(NoteType.Incident))
            return getIncidentPayLoad(note);
        else if (mNoteType.equals(NoteType.Other))
            return getOtherPayLoad(note);
        else if (mNoteType.equals(NoteType.Reading))
            return getReadingPayLoad(note);
        else if (mNoteType.equals(NoteType.Song))
            return getSongPayLoad(note);
        else if (mNoteType.equals(NoteType.Sick))
            return getSickPayLoad(note);
        else if (mNoteType.equals(NoteType.Vacation))
            return getVacationPayLoad(note);
        else if (mNoteType.equals(NoteType.OtherAbsence))
            return getOtherAbsencePayLoad(note);
        else if (mNoteType.equals(NoteType.Normal))
            return getNormalPayLoad(note);
        else if (mNoteType.equals(NoteType.WetPants))
            return getWetPantsPayLoad(note);
        else if (mNoteType.equals(NoteType.BOOK_VIDEO))
            return getBookVideo(note);
        else if (mNoteType.equals(NoteType.SYSTEM_MSG))
            return getActivityPayLoad(note);
        else if(mNoteType.equals(NoteType.COURSE))
            return getActivityPayLoad(note);
        else if(mNoteType.equals(NoteType.CHILD_REPORT))
            return getActivityPayLoad(note);
		else if(mNoteType.equals(NoteType.IMPROVE_SCHEME))
			return getActivityPayLoad(note);
		else if(mNoteType.equals(NoteType.EVENT))
			return getEventTitle(note);
		else if(mNoteType.equals(NoteType.CHECK_IN))
			return getActivityPayLoad(note);
		else if(mNoteType.equals(NoteType.CHECK_OUT))
			return getActivityPayLoad(note);
		else
			return "";
	}
	
	/**
	 * Shows the payload as is, or its translated text when isTranslate() is set.
	 */
	private String getNormalPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		return payload;
	}

	/**
	 * Same choice between translated and raw payload as the Normal case, with no added formatting.
	 */
	private String getOtherAbsencePayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		return payload;
	}

	/**
	 * Ignores the payload text and uses only the two dates. If either date string fails to convert
	 * into a date array, this returns null rather than "", and getPayLoad passes that null on.
	 */
	private String getVacationPayLoad(Parseable parseable) {
		int[] fromDate = DateAndTimeUtility.getDateArr(parseable.getFrom_date());
		int[] toDate = DateAndTimeUtility.getDateArr(parseable.getTo_date());
		if((fromDate!=null)&&(toDate!=null))
			return FormatUtil.getVacationPayLoad(fromDate, toDate);
		else
			return null;
	}

    /**
     * FormatUtil.getSick receives the selected payload, so the translated text is used when
     * isTranslate() is set.
     */
    private String getSickPayLoad(NoteBean note) {
        String payload;
        if (note.isTranslate())
            payload = note.getPayloadTranslated();
        else
            payload = note.getPayload();
        return FormatUtil.getSick(mContext, payload);
    }

    /**
     * Same behaviour as the Normal and Activity cases.
     */
    private String getOtherPayLoad(NoteBean note) {
        String payload;
        if(note.isTranslate())
            payload=note.getPayloadTranslated();
        else
            payload = note.getPayload();
        return payload;
    }

    /**
     * When the note has no books, the payload is returned unchanged.
     */
    private String getReadingPayLoad(NoteBean note) {
        String payload;
        if(note.isTranslate())
            payload=note.getPayloadTranslated();
        else
            payload = note.getPayload();
        List<Volume>volumeList= note.getBooks();
        if ((volumeList != null) && (volumeList.size() > 0)) {
            // Only the first volume is used. The template receives four arguments: a choice
            // selector (0 when the author is empty, 1 otherwise), the author, the title ("" when
            // volumeInfo is null), and the payload.
            Volume volume = volumeList.get(0);
            String author=BookDetailActivity.getAutor(volume);
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_book),
					new Object[]{author.isEmpty()? 0 : 1, author, (volume.getVolumeInfo()==null? "" : volume.getVolumeInfo().getTitle()) , payload});
        }
        return payload;
    }

	/**
	 * Only the first song is used; its title and the payload fill the song template, and an empty
	 * or null song list leaves the payload unchanged.
	 */
	private String getSongPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();

		List<VideoBean>songsList= note.getSongs();
		if ((songsList != null) && (songsList.size() > 0)) {
			VideoBean video = songsList.get(0);
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_song), new Object[]{video.getTitle(), payload});
		}
		return payload;
	}

	/**
	 * Uses the same song template as getSongPayLoad, but when the first list entry is null it
	 * returns the plain payload.
	 */
	private String getBookVideo(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();

		List<VideoBean>songsList= note.getSongs();
		if ((songsList != null) && (songsList.size() > 0)) {
			VideoBean video = songsList.get(0);
			if(video != null){
				payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_song), new Object[]{video.getTitle(), payload});
			}
		}
		return payload;
	}

	private String getIncidentPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		// Treats whitespace-only text as empty; only the multi-option branch below uses this flag.
		Boolean isPayLoadEmpty = ((payload == null) || TextUtils.isEmpty(payload.trim())) ? true : false;
		List<PropBean> options = note.getProps();
		// getProps() must not be null here. With no options, the payload is returned unchanged.
		int length = options.size();
		// The selector here comes from TextUtils.isEmpty on the untrimmed payload, so a payload of
		// "  " gives 0 in this branch, while the multi-option branch gives 1 for the same text.
		if (length == 1){
			String type = adapterIncidentLanguage(options.get(0).getMeta_value());
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_incident),
                    new Object[]{type, TextUtils.isEmpty(payload) ? 1 : 0, payload});
		} else if (length > 1) {
			List<String> parameterStr = new ArrayList<String>();
			for(int i=0; i<length; i++){
				parameterStr.add(adapterIncidentLanguage(options.get(i).getMeta_value()));
			}
			// The localized labels are joined into one phrase by
			// Utility.parseListForMultiLanguageStr before they fill the same incident template.
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_incident),
                    new Object[]{Utility.parseListForMultiLanguageStr(mContext, parameterStr), isPayLoadEmpty ? 1 : 0, payload});
		}

		return payload;
	}

    /**
     * Maps the two known incident values, ignoring case, to localized labels. Null or empty input
     * becomes "", and any other value passes through unchanged.
     */
    private String adapterIncidentLanguage(String incidentType) {
        if (TextUtils.isEmpty(incidentType)) {
            incidentType = "";
        } else {
            if (incidentType.equalsIgnoreCase("Potty accident"))
                incidentType = mContext.getResources().getString(R.string.layout_incident_rb_pottyAccident);
            else if (incidentType.equalsIgnoreCase("Injury"))
                incidentType = mContext.getResources().getString(R.string.layout_incident_rb_injury);
        }
        return incidentType;
    }

	private String getReminderPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		// Null or whitespace-only payload counts as empty.
		Boolean isPayLoadEmpty = (payload==null) ? true : TextUtils.isEmpty(payload.trim());
        List<PropBean> options = note.getProps();
        String type = "";
        int length = options.size();
        // The selector order is the reverse of the incident template: 1 here means there is text
        // to show. The reminder templates' choice branches must follow that order.
        if(length == 1){
            type = adapterReminderLanguage(options.get(0).getMeta_value());
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_reminder_simple),
                    new Object[]{type, isPayLoadEmpty ? 0 : 1, payload});
        }else if(length >1 ){
			// Every option except the last is folded into one string, starting from "", so the
			// result always begins with a separator.
			String simple = mContext.getResources().getString(R.string.format_cParser_reminder_props_simple);
            // For example, with a separator format of "%s, %s" and options diaper, wipe,
            // sunscreen, the loop gives ", Diaper" and then ", Diaper, Wipe".
            for(int i=0;i<length -1;i++){
                String option = adapterReminderLanguage(options.get(i).getMeta_value());
                type = String.format(simple, type, option);
            }
            // Strips that leading separator by width: one character when Utility.isChinese() is
            // true, two otherwise. For the example above this gives "Diaper, Wipe".
            if (Utility.isChinese())
                type = type.substring(1);
            else
                type = type.substring(2);
			// The last option is passed as its own argument, followed by the has-text selector and
			// the payload.
			payload = FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_reminder_props_complex),
                    new Object[]{type, adapterReminderLanguage(options.get(length-1).getMeta_value()),
                            !isPayLoadEmpty ? 1 : 0, payload});
        }
        return payload;
    }

    /**
     * Maps the four known reminder values, ignoring case, to localized labels. Empty input becomes
     * "", and unknown values pass through unchanged.
     */
    private String adapterReminderLanguage(String reminders) {
        if (TextUtils.isEmpty(reminders)) {
            reminders = "";
        }else{
            if(reminders.equalsIgnoreCase("diaper"))
                reminders=mContext.getResources().getString(R.string.layout_reminder_rb_diaper);
            else if(reminders.equalsIgnoreCase("wipe"))
                reminders=mContext.getResources().getString(R.string.layout_reminder_rb_wipe);
            else if(reminders.equalsIgnoreCase("clothing"))
                reminders=mContext.getResources().getString(R.string.layout_reminder_rb_clothing);
            else if(reminders.equalsIgnoreCase("sunscreen"))
                reminders=mContext.getResources().getString(R.string.layout_reminder_rb_sunscreen);
        }
        return reminders;
    }

    /**
     * Shared by Activity and several other note types; it returns the chosen text without
     * formatting.
     */
    private String getActivityPayLoad(NoteBean note) {
        String payload;
        if(note.isTranslate())
            payload=note.getPayloadTranslated();
        else
            payload = note.getPayload();
        return payload;
    }
	/**
	 * The untranslated case reads the event title instead of the payload; the translated case uses
	 * the translated payload.
	 */
	private String getEventTitle(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getEventTitle();
		return payload;
	}

	private String getDiaperPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		// The time part stays "" when from_date yields no hour and minute, and the template is
		// still applied.
		int[] fromDate = DateAndTimeUtility.getHourAndMin(note.getFrom_date());
		List<PropBean> props = note.getProps();
		// Only the first prop is read, so the props list must hold at least one entry.
		String propsStr = adapterDiaperLanguage(props.get(0).getMeta_value());

		String timePart = "";
		if (fromDate != null)
			timePart = DateAndTimeUtility.getAmPmTime(fromDate[0], fromDate[1]);
		// Template arguments are the time, the diaper label, a selector (1 when the payload is
		// empty), and the payload.
		return FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_diaper),
                new Object[]{timePart, propsStr, TextUtils.isEmpty(payload) ? 1 : 0, payload});
    }

    /**
     * Maps Wet, BM and Dry, ignoring case, to localized labels. Empty input becomes "", and other
     * values pass through unchanged.
     */
    private String adapterDiaperLanguage(String diaper) {
        if (TextUtils.isEmpty(diaper)) {
            diaper = "";
        }else{
            if(diaper.equalsIgnoreCase("Wet"))
                diaper=mContext.getResources().getString(R.string.layout_diaper_rb_wet);
            else if(diaper.equalsIgnoreCase("BM"))
                diaper=mContext.getResources().getString(R.string.layout_diaper_rb_bM);
            else if(diaper.equalsIgnoreCase("Dry"))
                diaper=mContext.getResources().getString(R.string.layout_diaper_rb_dry);
        }
        return diaper;
    }

	/**
	 * Works like getDiaperPayLoad without a props label: the time, a selector (1 when the payload
	 * is empty), and the payload.
	 */
	private String getWetPantsPayLoad(NoteBean note) {
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
		int[] fromDate = DateAndTimeUtility.getHourAndMin(note.getFrom_date());
		String timePart = "";
		if (fromDate != null)
			timePart = DateAndTimeUtility.getAmPmTime(fromDate[0], fromDate[1]);
		return FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_cParser_wetPants),
                new Object[]{timePart, TextUtils.isEmpty(payload) ? 1 : 0, payload});
    }
    private String getNapPayLoad(NoteBean note){
		String payload;
		if(note.isTranslate())
			payload=note.getPayloadTranslated();
		else
			payload = note.getPayload();
        String fromStr = note.getFrom_date();
        String toStr = note.getTo_date();
        // A missing start or end date returns "" before any formatting, so the comment is dropped
        // as well.
        if((fromStr == null)||(toStr == null))
            return "";
        int[] fromDate = DateAndTimeUtility.getHourAndMin(fromStr);
        int[] toDate = DateAndTimeUtility.getHourAndMin(toStr);
		String durationStr = "";
		// Utility.calculatePayload turns the two hour/minute pairs into a duration string. If
		// either time cannot be parsed, the duration stays "" but the template is still filled.
		if((fromDate!=null)&&(toDate!=null))
			durationStr = Utility.calculatePayload(mContext, fromDate[0], fromDate[1]
					, toDate[0], toDate[1]);
		return FormatUtil.msgChoiceFormat(mContext.getResources().getString(R.string.format_nap_final),new Object[]{durationStr, TextUtils.isEmpty(payload) ? 1 : 0, payload});
	}

	private String getPottyPayLoad(NoteBean note) {
		List<PropBean> props = note.getProps();
		String playloadResult="";
		String actionStateStr="";
		String resultStr = "";

		String simple = mContext.getResources().getString(R.string.format_cParser_potty);
		// Every prop is scanned, so when a key appears twice the later value wins. Each meta_key
		// must be non-null, because equals is called on it.
		for(int i=0;i<props.size(); i++){
			PropBean actionJson = props.get(i);
			String temp=actionJson.getMeta_key();
			String type=actionJson.getMeta_value();

			if(temp.equals("action")){
				actionStateStr=adapterPottyLanguage(type);
			}else if(temp.equals("result")){
				resultStr=adapterPottyLanguage(type);
			}
		}

		int[] fromDate = DateAndTimeUtility.getHourAndMin(note.getFrom_date());
		String timePart = "";
		if (fromDate != null)
			timePart = DateAndTimeUtility.getAmPmTime(fromDate[0], fromDate[1]);

		String comment;
		if(note.isTranslate())
			comment=note.getPayloadTranslated();
		else
			comment = note.getPayload();
		// The comment is not a template argument. It is appended after the localized comma
		// resource when present.
		if (TextUtils.isEmpty(comment)) {
			playloadResult = FormatUtil.format(simple, new Object[]{timePart, actionStateStr, resultStr});
		} else {
			playloadResult = FormatUtil.format(simple, new Object[]{timePart, actionStateStr, resultStr})
					+ mContext.getResources().getString(R.string.comma) + comment;
		}
		return playloadResult;
	}

	/**
	 * Maps Succeed, Tried, Urinated and BM, ignoring case, to localized labels. Empty input
	 * becomes "", and other values pass through unchanged.
	 */
	private String adapterPottyLanguage(String pottyType) {
		if (TextUtils.isEmpty(pottyType)) {
			pottyType = "";
		} else {
			if (pottyType.equalsIgnoreCase("Succeed"))
				pottyType = mContext.getResources().getString(R.string.layout_potty_rb_succeed);
			else if (pottyType.equalsIgnoreCase("Tried"))
				pottyType = mContext.getResources().getString(R.string.layout_potty_rb_tried);
			else if (pottyType.equalsIgnoreCase("Urinated"))
				pottyType = mContext.getResources().getString(R.string.layout_potty_rb_Urinated);
			else if (pottyType.equalsIgnoreCase("BM"))
				pottyType = mContext.getResources().getString(R.string.layout_potty_rb_BM);
		}
		return pottyType;
	}

    private String getMoodPayLoad(NoteBean note){
        List<PropBean> moodTags= note.getProps();
        String playloadResult=null;
		String comment;
		if(note.isTranslate())
			comment=note.getPayloadTranslated();
		else
			comment = note.getPayload();
        // A null tag list returns the comment alone, which may itself be null.
        if(moodTags!=null){
            playloadResult="";
            // Each tag is prefixed with a plain comma, and unknown values are appended raw. For
            // example, Tired, Curious and the comment "late nap" build ",Tired,Curious,late nap"
            // (with localized labels), which becomes "Tired,Curious,late nap".
            for(PropBean tag:moodTags){
                if("Cheerful".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_cheerful);
                else if("Content".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_content);
                else if("Tired".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_tired);
                else if("Sensitive".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_sensitive);
                else if("Curious".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_curious);
                else if("Playful".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_playful);
                else if("Emotional".equals(tag.getMeta_value()))
                    playloadResult+=","+mContext.getResources().getString(R.string.dialog_mood_emotional);
                else
                    playloadResult+=","+tag.getMeta_value();
            }
            if(!TextUtils.isEmpty(comment))
                playloadResult+=","+comment;

            // Removes only the leading comma. An empty tag list with an empty comment yields "".
            playloadResult=playloadResult.replaceFirst(",","");
        } else {
            playloadResult=comment;
        }
        return playloadResult;
    }

	/**
	 * Shorthand for a string-resource lookup through the stored Context.
	 */
	private String getString(int id){
		return mContext.getResources().getString(id);
	}

	private String getBottlePayLoad(NoteBean note) {
		String timePart = "";
		String foodType = "";
		String foodAmout = "";
		int[] fromDate = DateAndTimeUtility.getHourAndMin(note.getFrom_date());
		if (fromDate != null)
			timePart = DateAndTimeUtility.getAmPmTime(fromDate[0], fromDate[1]);

		List<PropBean> props = note.getProps();
		// Props with a null key or value are skipped. If a key repeats, the last portion or
		// bottletype wins.
		for (int i = 0; i < props.size(); i++) {
			PropBean actionJson = props.get(i);
			String key = actionJson.getMeta_key();
			String type = actionJson.getMeta_value();
			if (key != null && type != null) {
				if (key.equals("portion")) {
					foodAmout = type;
				} else if (key.equals("bottletype")) {
					// "breastmilk" and "breast milk", in any case, are normalized to one spelling
					// before the lowercase label lookup.
					if (type.equalsIgnoreCase("breastmilk")
							|| type.toLowerCase().equals("breast milk")) {
						type = "breast milk";
					}
					foodType = adapterBottleLanguage(type.toLowerCase());
				}
			}
		}

		// portion is like "4 oz"; replace the unit with its localized name
		String[] amount = foodAmout.split(" ");
		// The unit stays null when the portion has fewer than two tokens or an unrecognized second
		// token; then only the number is kept, so "4 cups" becomes "4". An empty portion splits to
		// one empty token and gives "".
		String unit = null;
		// Either of the two spellings checked for each unit maps to the same localized unit, so "4
		// oz" becomes "4 " followed by the unit resource.
		if (amount.length >= 2) {
			if ("oz".equals(amount[1])|| "盎司".equals(amount[1])) {
				unit = " " + mContext.getResources().getString(R.string.unit);
			} else if ("ml".equals(amount[1])|| "毫升".equals(amount[1])) {
				unit = " " + mContext.getResources().getString(R.string.unit_ml);
			}
		}
		try {
			foodAmout = amount[0] + (unit == null ? "" : unit);

		} catch (NumberFormatException e) {
			e.printStackTrace();
		}

		String simple = mContext.getResources().getString(R.string.format_cParser_bottle);
		String comment;
		if (note.isTranslate())
			comment = note.getPayloadTranslated();
		else
			comment = note.getPayload();
		// The template takes the time, the bottle label, and the amount; a non-empty comment is
		// appended after the comma resource.
		if (TextUtils.isEmpty(comment))
			return FormatUtil.format(simple, new Object[]{timePart, foodType, foodAmout});

		return FormatUtil.format(simple, new Object[]{timePart, foodType, foodAmout})
				+ mContext.getResources().getString(R.string.comma) + comment;
	}

	/**
	 * Expects lowercase input from the caller. It maps five drink types to localized labels, turns
	 * empty input into "", and passes other values through.
	 */
	private String adapterBottleLanguage(String foodType) {
		if (TextUtils.isEmpty(foodType)) {
			foodType = "";
		} else {
			if (foodType.equalsIgnoreCase("breast milk"))
				foodType = mContext.getResources().getString(R.string.layout_food_bottle_rb_breastmilk);
			else if (foodType.equalsIgnoreCase("formula"))
				foodType = mContext.getResources().getString(R.string.layout_food_bottle_rb_formula);
			else if (foodType.equalsIgnoreCase("water"))
				foodType = mContext.getResources().getString(R.string.layout_food_bottle_rb_water);
			else if (foodType.equalsIgnoreCase("milk"))
				foodType = mContext.getResources().getString(R.string.layout_food_bottle_rb_milk);
			else if (foodType.equalsIgnoreCase("juice"))
				foodType = mContext.getResources().getString(R.string.layout_food_bottle_rb_juice);
		}
		return foodType;
	}

	/**
	 * The meal detail comes from the payload or its translation, and fills the template's second
	 * slot.
	 */
	private String getMealPayLoad(NoteBean note) {
		String mealDetail;
		if(note.isTranslate())
			mealDetail=note.getPayloadTranslated();
		else
			mealDetail = note.getPayload();
		String timePart = "";
		int[] fromDate = DateAndTimeUtility.getHourAndMin(note.getFrom_date());
		if (fromDate != null)
            timePart = DateAndTimeUtility.getAmPmTime(fromDate[0], fromDate[1]);
		List<PropBean> props = note.getProps();
		// Only the first prop is read, so the props list must hold at least one entry.
		String foodIntack = adapterMealLanguage(props.get(0).getMeta_value());
		// A value that is still "refused" after mapping is passed as that literal; any other
		// mapped label is passed as is.
		if (foodIntack.equals("refused")) {
			return FormatUtil.format(mContext.getResources().getString(R.string.format_cParser_meal), new Object[]{timePart, mealDetail, "refused"});
		} else {
			return FormatUtil.format(mContext.getResources().getString(R.string.format_cParser_meal), new Object[]{timePart, mealDetail, foodIntack});
		}
	}

	/**
	 * Lowercases the value before matching. "none" maps to the refused-meal label resource, and
	 * unknown values come back lowercased.
	 */
	private String adapterMealLanguage(String foodIntack) {
		if (TextUtils.isEmpty(foodIntack)) {
			foodIntack = "";
		} else {
			foodIntack = foodIntack.toLowerCase();
			if (foodIntack.equalsIgnoreCase("all"))
				foodIntack = mContext.getResources().getString(R.string.layout_food_meal_rb_all);
			else if (foodIntack.equalsIgnoreCase("some"))
				foodIntack = mContext.getResources().getString(R.string.layout_food_meal_rb_some);
			else if (foodIntack.equalsIgnoreCase("most"))
				foodIntack = mContext.getResources().getString(R.string.layout_food_meal_rb_most);
			else if (foodIntack.equalsIgnoreCase("none"))
				foodIntack = mContext.getResources().getString(R.string.layout_food_meal_rb_refuesed);
		}
		return foodIntack;
	}
}
