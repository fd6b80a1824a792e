/*
 * Supplies the ShapeAttrSource attribute indices for ShapeImageView: each getter returns a fixed
 * entry of the shape library's R.styleable.ShapeImageView set, so code that reads shape attributes
 * through ShapeAttrSource can read them from a ShapeImageView's TypedArray. The class holds no
 * state, and every method returns a compile-time resource constant without side effects.
 */
package unnamed;

import com.hjq.shape.R;

public final class ShapeAttrIds implements ShapeAttrSource {
    @Override
    public int getStrokeWidthAttr() {
        // Like every getter here, the value is an index into the R.styleable.ShapeImageView int
        // array, the position that TypedArray getters expect, not an attr resource ID; a
        // TypedArray obtained with any other styleable array would map these indices to different
        // attributes.
        return R.styleable.ShapeImageView_shape_strokeWidth;
    }

    @Override
    public int getDashWidthAttr() {
        return R.styleable.ShapeImageView_shape_dashWidth;
    }

    @Override
    public int getShadowColorAttr() {
        return R.styleable.ShapeImageView_shape_shadowColor;
    }

    @Override
    public int getDashGapAttr() {
        return R.styleable.ShapeImageView_shape_dashGap;
    }

    @Override
    public int getSolidColorAttr() {
        return R.styleable.ShapeImageView_shape_solidColor;
    }

    @Override
    public int getShapeAttr() {
        // The shape attribute itself, as opposed to the shape_-prefixed attributes that configure
        // it.
        return R.styleable.ShapeImageView_shape;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        // Solid fill has a base color plus selected, disabled, pressed and focused variants, each
        // with its own index; the stroke colors follow the same pattern.
        return R.styleable.ShapeImageView_shape_solidSelectedColor;
    }

    @Override
    public int getInnerRadiusRatioAttr() {
        // Ratio attributes such as this and thickness ratio have separate indices from their
        // absolute counterparts, innerRadius and thickness.
        return R.styleable.ShapeImageView_shape_innerRadiusRatio;
    }

    @Override
    public int getShadowSizeAttr() {
        return R.styleable.ShapeImageView_shape_shadowSize;
    }

    @Override
    public int getWidthAttr() {
        return R.styleable.ShapeImageView_shape_width;
    }

    @Override
    public int getStrokeStartColorAttr() {
        // Stroke start, center and end colors are indexed separately from the solid start, center
        // and end colors.
        return R.styleable.ShapeImageView_shape_strokeStartColor;
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return R.styleable.ShapeImageView_shape_solidDisabledColor;
    }

    @Override
    public int getCenterYAttr() {
        return R.styleable.ShapeImageView_shape_centerY;
    }

    @Override
    public int getEndColorAttr() {
        return R.styleable.ShapeImageView_shape_endColor;
    }

    @Override
    public int getTopRightRadiusAttr() {
        // Each corner radius has its own index in addition to the single radius attribute.
        return R.styleable.ShapeImageView_shape_topRightRadius;
    }

    @Override
    public int getBottomRightRadiusAttr() {
        return R.styleable.ShapeImageView_shape_bottomRightRadius;
    }

    @Override
    public int getStrokeCenterColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeCenterColor;
    }

    @Override
    public int getCenterXAttr() {
        // Gradient geometry, that is center X and Y, gradient radius, gradient type, angle and
        // useLevel, is spread across the getters in no particular order; the method order carries
        // no meaning.
        return R.styleable.ShapeImageView_shape_centerX;
    }

    @Override
    public int getShadowOffsetYAttr() {
        // Shadow attributes come as color, size and separate X and Y offsets.
        return R.styleable.ShapeImageView_shape_shadowOffsetY;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return R.styleable.ShapeImageView_shape_strokePressedColor;
    }

    @Override
    public int getThicknessAttr() {
        return R.styleable.ShapeImageView_shape_thickness;
    }

    @Override
    public int getShadowOffsetXAttr() {
        return R.styleable.ShapeImageView_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeFocusedColor;
    }

    @Override
    public int getHeightAttr() {
        return R.styleable.ShapeImageView_shape_height;
    }

    @Override
    public int getBottomLeftRadiusAttr() {
        return R.styleable.ShapeImageView_shape_bottomLeftRadius;
    }

    @Override
    public int getRadiusAttr() {
        return R.styleable.ShapeImageView_shape_radius;
    }

    @Override
    public int getTopLeftRadiusAttr() {
        return R.styleable.ShapeImageView_shape_topLeftRadius;
    }

    @Override
    public int getStrokeColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeColor;
    }

    @Override
    public int getGradientRadiusAttr() {
        return R.styleable.ShapeImageView_shape_gradientRadius;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return R.styleable.ShapeImageView_shape_solidPressedColor;
    }

    @Override
    public int getCenterColorAttr() {
        return R.styleable.ShapeImageView_shape_centerColor;
    }

    @Override
    public int getThicknessRatioAttr() {
        return R.styleable.ShapeImageView_shape_thicknessRatio;
    }

    @Override
    public int getInnerRadiusAttr() {
        return R.styleable.ShapeImageView_shape_innerRadius;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeSelectedColor;
    }

    @Override
    public int getStartColorAttr() {
        return R.styleable.ShapeImageView_shape_startColor;
    }

    @Override
    public int getStrokeEndColorAttr() {
        return R.styleable.ShapeImageView_shape_strokeEndColor;
    }

    @Override
    public int getAngleAttr() {
        return R.styleable.ShapeImageView_shape_angle;
    }

    @Override
    public int getUseLevelAttr() {
        return R.styleable.ShapeImageView_shape_useLevel;
    }

    @Override
    public int getGradientTypeAttr() {
        return R.styleable.ShapeImageView_shape_gradientType;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return R.styleable.ShapeImageView_shape_solidFocusedColor;
    }

}
