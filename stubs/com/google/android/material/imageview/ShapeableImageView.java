// Stand-in for Material Components' com.google.android.material.imageview.ShapeableImageView. The real
// class reads Material's own resources (its styleable and default style) in its constructor, and the
// Material AAR's resources need aapt2, which this build lacks. The chat's avatars are cut round or
// rounded by Glide (ImageBindingAdapter), so a plain image view does the work here.
package com.google.android.material.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Only this XML constructor exists; Material's class also has one- and three-argument
 * constructors.
 */
public class ShapeableImageView extends AppCompatImageView {
    public ShapeableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
