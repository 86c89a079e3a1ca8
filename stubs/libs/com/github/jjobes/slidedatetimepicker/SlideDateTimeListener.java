// Stand-in for SlideDateTimePicker (com.github.jjobes.slidedatetimepicker), because no package
// registry reachable here serves it. Receives the result of a SlideDateTimePicker.
package com.github.jjobes.slidedatetimepicker;

import java.util.Date;

public abstract class SlideDateTimeListener {

    /** Called with the date and time picked when the user presses OK. */
    public abstract void onDateTimeSet(Date date);

    /** Called when the user cancels the picker. Does nothing unless overridden. */
    public void onDateTimeCancel() {
    }
}
