// Stand-in for SlideDateTimePicker (com.github.jjobes.slidedatetimepicker), because no package
// registry reachable here serves it (and the library was built on the old support FragmentManager,
// while the app passes an androidx one). Only what the app calls: a Builder and show(), which shows
// a dialog (an androidx DialogFragment holding a plain AlertDialog) with a DatePicker and a
// TimePicker set to the initial date. OK reports the picked date and time (seconds set to 0) to the
// listener; Cancel, Back or a touch outside reports onDateTimeCancel().
package com.github.jjobes.slidedatetimepicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.Calendar;
import java.util.Date;

public class SlideDateTimePicker {

    private static final String TAG = "SlideDateTimePicker";

    private final FragmentManager fragmentManager;
    private final SlideDateTimeListener listener;
    private final Date initialDate;

    private SlideDateTimePicker(Builder builder) {
        this.fragmentManager = builder.fragmentManager;
        this.listener = builder.listener;
        this.initialDate = builder.initialDate;
    }

    /** Shows the picker dialog; the result goes to the listener given to the Builder. */
    public void show() {
        PickerDialogFragment dialog = new PickerDialogFragment();
        dialog.listener = listener;
        dialog.initialDate = initialDate != null ? initialDate : new Date();
        dialog.show(fragmentManager, TAG);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private SlideDateTimeListener listener;
        private Date initialDate;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public SlideDateTimePicker build() {
            return new SlideDateTimePicker(this);
        }
    }

    /**
     * The dialog itself. The listener and initial date live in fields, so a dialog recreated by the
     * system (e.g. after rotation) has neither.
     */
    public static class PickerDialogFragment extends DialogFragment {
        SlideDateTimeListener listener;
        Date initialDate;

        @SuppressWarnings("deprecation") // setCurrentHour/getCurrentHour: setHour/getHour need API 23, the app runs on 21
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Context context = requireContext();
            Calendar calendar = Calendar.getInstance();
            if (initialDate != null) {
                calendar.setTime(initialDate);
            }

            final DatePicker datePicker = new DatePicker(context);
            datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));
            final TimePicker timePicker = new TimePicker(context);
            timePicker.setIs24HourView(android.text.format.DateFormat.is24HourFormat(context));
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.addView(datePicker);
            layout.addView(timePicker);
            ScrollView scrollView = new ScrollView(context);
            scrollView.addView(layout);

            return new AlertDialog.Builder(context)
                    .setView(scrollView)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar picked = Calendar.getInstance();
                            picked.clear();
                            picked.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                            if (listener != null) {
                                listener.onDateTimeSet(picked.getTime());
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onDateTimeCancel();
                            }
                        }
                    })
                    .create();
        }

        /** Back key or a touch outside the dialog. */
        @Override
        public void onCancel(DialogInterface dialog) {
            super.onCancel(dialog);
            if (listener != null) {
                listener.onDateTimeCancel();
            }
        }
    }
}
