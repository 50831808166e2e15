// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any
// registry): called by TimePickerView whenever a wheel changes the date.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
