/*
 * Maps the paint/eraser radio group onto the sketchpad's eraser mode. Only the rbEraser id turns
 * eraser mode on. Any other id turns it off, including rbPaint and -1 after the group is cleared.
 */
package com.evbelor.hmark.toc.ui.graffiti;

import android.widget.RadioGroup;

import com.evbelor.hmark.toc.binding.GraffitiBinding;
import com.evbelor.hmark.toc.intl.R;

public final class EraserCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final GraffitiBinding $this_apply;

    public EraserCheckListener(GraffitiBinding binding) {
        this.$this_apply = binding;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        GraffitiBinding binding = this.$this_apply;
        int defaultCode = GraffitiActivity.DEFAULT_CODE;
        binding.sketchpad.setEraser(checkedId == R.id.rbEraser);
    }
}
