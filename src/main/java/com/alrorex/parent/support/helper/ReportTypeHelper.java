/*
 * Maps a NoteType to the title, and optionally the icon, that a TextView shows for a report entry.
 * Both methods walk a chain of equals checks and fill local values only on a match. They then set
 * visibility from whether anything matched. A null type returns without touching the view, while
 * an unmatched type hides it with INVISIBLE, so the view still keeps its space in the layout. The
 * two tables differ: only the text table knows Normal, WetPants and COURSE, and only the icon
 * table knows BOOK_VIDEO, IMPROVE_SCHEME, EVENT, CHECK_IN and CHECK_OUT.
 */
package com.alrorex.parent.support.helper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alrorex.parent.R;
import com.alrorex.parent.support.enums.NoteType;

public class ReportTypeHelper {

    /**
     * Sets a top icon and a title on the view for the given type; the Context is used only to
     * resolve the title strings.
     */
    public static void disPlsyTypeIcon(Context context, TextView textView, NoteType type) {

        if (type != null) {
            // -1 stays only when no branch matches, and content is still null in that same case;
            // the check after the chain reads it as "hide the view".
            int drawId = -1;
            String content = null;
            // Bottle and Meal share the meal icon but keep separate titles here, so a bottle entry
            // reads differently from a meal.
            if (type.equals(NoteType.Bottle)) {
                drawId = R.drawable.icon_menu_meal;
                content = context.getString(R.string.food_title_bottle);
            } else if (type.equals(NoteType.Meal)) {
                drawId = R.drawable.icon_menu_meal;
                content = context.getString(R.string.dialog_title_food);

            } else if (type.equals(NoteType.Mood)) {
                drawId = R.drawable.icon_menu_mood;
                content = context.getString(R.string.dialog_title_mood);

            } else if (type.equals(NoteType.Potty)) {
                drawId = R.drawable.icon_menu_potty;
                content = context.getString(R.string.dialog_title_potty);

            } else if (type.equals(NoteType.Nap)) {
                drawId = R.drawable.icon_menu_nap;
                content = context.getString(R.string.dialog_title_nap);


            } else if (type.equals(NoteType.Diaper)) {
                drawId = R.drawable.icon_menu_diaper;
                content = context.getString(R.string.dialog_title_diaper);
            } else if (type.equals(NoteType.Activity)) {
                drawId = R.drawable.icon_menu_activity;
                content = context.getString(R.string.dialog_title_activity);
            } else if (type.equals(NoteType.Reminder)) {
                drawId = R.drawable.icon_menu_reminder;
                content = context.getString(R.string.dialog_title_reminder);
            } else if (type.equals(NoteType.Incident)) {
                drawId = R.drawable.icon_menu_incident;
                content = context.getString(R.string.dialog_title_incident);
            } else if (type.equals(NoteType.Other)) {
                drawId = R.drawable.icon_menu_other;
                content = context.getString(R.string.dialog_title_others);
            } else if (type.equals(NoteType.Reading)) {
                drawId = R.drawable.icon_menu_book;
                content = context.getString(R.string.dialog_title_reading);
            } else if (type.equals(NoteType.Song)) {
                drawId = R.drawable.icon_menu_songs;
                content = context.getString(R.string.dialog_title_song);
            } else if (type.equals(NoteType.Sick) || type.equals(NoteType.Vacation) || type.equals(NoteType.OtherAbsence)) {
                drawId = R.drawable.icon_absent;
                content = context.getString(R.string.dialog_title_status);
            } else if (type.equals(NoteType.BOOK_VIDEO)) {
                drawId = R.drawable.icon_menu_video;
                content = context.getString(R.string.title_fragment_bookvideo);
            } else if (type.equals(NoteType.SYSTEM_MSG)) {
                drawId = R.drawable.plg_system;
                content = context.getString(R.string.dialog_title_system_msg);
            }else if (type.equals(NoteType.CHILD_REPORT)) {
                drawId = R.drawable.plg_report;
                content = context.getString(R.string.dialog_title_child_report);
            }else if (type.equals(NoteType.IMPROVE_SCHEME)) {
                // IMPROVE_SCHEME borrows the course title, the same string the text method uses
                // for COURSE.
                drawId = R.drawable.plg_lesson;
                content = context.getString(R.string.dialog_title_course);
            }else if (type.equals(NoteType.EVENT)) {
                drawId = R.drawable.icon_event;
                content = context.getString(R.string.event);
            }else if (type.equals(NoteType.CHECK_IN)) {
            drawId = R.drawable.icon_check_in;
            content = context.getString(R.string.check_in_title);
        } else if (type.equals(NoteType.CHECK_OUT)) {
            drawId = R.drawable.icon_check_out;
            content = context.getString(R.string.check_out_title);
        }
            // Types with no icon entry, for example Normal or WetPants, end here and only the
            // visibility changes; the text and drawable from any earlier call stay set but unseen.
            if (drawId == -1) {
                textView.setVisibility(View.INVISIBLE);
            } else {

                textView.setVisibility(View.VISIBLE);
                // The zeros clear the left, right and bottom slots, so the icon sits above the
                // text at its own size and any drawable set earlier on this view is replaced.
                textView.setCompoundDrawablesWithIntrinsicBounds(0, drawId, 0, 0);
                textView.setText(content);

            }

        }
    }

    /**
     * Sets only a title, for places that show no icon. It keeps the icon method's null and
     * no-match rules, but a null content string is the no-match marker here.
     */
    public static void disPlsyTypeText(Context context, TextView textView, NoteType type) {

        if (type != null) {
            String content = null;
            // Unlike the icon method, Bottle falls under the general food title here, so both
            // feeding kinds read the same.
            if (type.equals(NoteType.Meal) || type.equals(NoteType.Bottle)) {
                content = context.getString(R.string.dialog_title_food);
            } else if (type.equals(NoteType.Mood)) {
                content = context.getString(R.string.dialog_title_mood);

            } else if (type.equals(NoteType.Potty)) {
                content = context.getString(R.string.dialog_title_potty);

            } else if (type.equals(NoteType.Nap)) {
                content = context.getString(R.string.dialog_title_nap);
            } else if (type.equals(NoteType.Diaper)) {
                content = context.getString(R.string.dialog_title_diaper);
            } else if (type.equals(NoteType.Activity)) {
                content = context.getString(R.string.dialog_title_activity);
            } else if (type.equals(NoteType.Reminder)) {
                content = context.getString(R.string.dialog_title_reminder);
            } else if (type.equals(NoteType.Incident)) {
                content = context.getString(R.string.dialog_title_incident);
            } else if (type.equals(NoteType.Other)) {
                content = context.getString(R.string.dialog_title_others);
            } else if (type.equals(NoteType.Reading)) {
                content = context.getString(R.string.dialog_title_reading);
            } else if (type.equals(NoteType.Song)) {
                content = context.getString(R.string.dialog_title_song);
            } else if (type.equals(NoteType.Sick) || type.equals(NoteType.Vacation) || type.equals(NoteType.OtherAbsence)) {
                content = context.getString(R.string.dialog_title_status);
            } else if (type.equals(NoteType.Normal)) {
                content = context.getString(R.string.title_fragment_observation);
            } else if (type.equals(NoteType.WetPants)) {
                content = context.getString(R.string.dialog_title_wetpants);
            } else if (type.equals(NoteType.SYSTEM_MSG)) {
                content = context.getString(R.string.dialog_title_system_msg);
            } else if (type.equals(NoteType.CHILD_REPORT)) {
                content = context.getString(R.string.dialog_title_child_report);
            } else if (type.equals(NoteType.COURSE)) {
                content = context.getString(R.string.dialog_title_course);
            }
            // Types matched only by the icon method, such as EVENT or CHECK_IN, reach here with
            // content still null and hide the view.
            if (content == null) {
                textView.setVisibility(View.INVISIBLE);
            } else {

                textView.setVisibility(View.VISIBLE);
                textView.setText(content);
            }
        }
    }

}
