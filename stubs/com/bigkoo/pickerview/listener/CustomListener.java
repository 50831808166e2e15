// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any
// registry): called once with the view inflated from the layout given to
// TimePickerBuilder.setLayoutRes, so the caller can wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
