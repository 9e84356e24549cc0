package com.evteza.lib_common.util;

import android.app.DatePickerDialog;
import android.content.Context;

import com.evteza.lib_common.event.MasterEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date pickers. The picked day goes out on the EventBus as MasterEvent(tag, "yyyy-MM-dd"), the tag
 * telling the page which field it is for.
 */
public class PickerView {
    private static final PickerView INSTANCE = new PickerView();
    private static final String FORMAT = "yyyy-MM-dd";

    public static PickerView getInstance() {
        return INSTANCE;
    }

    /** Picks a day up to today, starting on today. */
    public void showPickerView(Context context, String eventTag) {
        show(context, eventTag, Calendar.getInstance());
    }

    /** Picks a birthday up to today, starting on the shown one ("yyyy-MM-dd") when it parses. */
    public void showPickerViewBirthDay(Context context, String eventTag, String currentDate) {
        Calendar start = Calendar.getInstance();
        try {
            start.setTime(new SimpleDateFormat(FORMAT, Locale.getDefault()).parse(currentDate));
        } catch (ParseException | NullPointerException e) {
            KJLoger.exception(e);
        }
        show(context, eventTag, start);
    }

    private void show(Context context, String eventTag, Calendar start) {
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            String date = String.format(Locale.getDefault(), "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            EventBus.getDefault().post(new MasterEvent<>(eventTag, date));
        }, start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }
}
