// Stand-in for PictureSelector 2.x (com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView),
// which no registry serves. The app only names the type (ImageEngine.loadImage parameters), so it
// is a plain View.
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here that draws nothing, unlike the library's image view.
 */
public class SubsamplingScaleImageView extends View {

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
