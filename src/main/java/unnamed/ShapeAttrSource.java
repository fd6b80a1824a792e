/*
 * Each getter returns the index of one shape attribute within a styleable array. Code that reads
 * the attributes therefore takes its indexes from whichever implementation it is handed, not from
 * fixed constants. The getters follow no grouping order.
 */
package unnamed;

/** Styleable indexes of the shape attributes, one getter per attribute. */
public interface ShapeAttrSource {
    int getStrokeWidthAttr();
    int getDashWidthAttr();
    int getShadowColorAttr();
    int getDashGapAttr();
    /**
     * The solid and stroke colours each have separate variants for the disabled, pressed, focused
     * and selected states, and each variant is read through its own index.
     */
    int getSolidColorAttr();
    int getShapeAttr();
    int getSolidSelectedColorAttr();
    int getInnerRadiusRatioAttr();
    int getShadowSizeAttr();
    int getWidthAttr();
    int getStrokeStartColorAttr();
    int getStrokeDisabledColorAttr();
    int getSolidDisabledColorAttr();
    int getCenterYAttr();
    int getEndColorAttr();
    int getTopRightRadiusAttr();
    int getBottomRightRadiusAttr();
    int getStrokeCenterColorAttr();
    int getCenterXAttr();
    int getShadowOffsetYAttr();
    int getStrokePressedColorAttr();
    int getThicknessAttr();
    int getShadowOffsetXAttr();
    int getStrokeFocusedColorAttr();
    int getHeightAttr();
    int getBottomLeftRadiusAttr();
    int getRadiusAttr();
    int getTopLeftRadiusAttr();
    int getStrokeColorAttr();
    int getGradientRadiusAttr();
    int getSolidPressedColorAttr();
    int getCenterColorAttr();
    int getThicknessRatioAttr();
    int getInnerRadiusAttr();
    int getStrokeSelectedColorAttr();
    int getStartColorAttr();
    int getStrokeEndColorAttr();
    int getAngleAttr();
    int getUseLevelAttr();
    int getGradientTypeAttr();
    int getSolidFocusedColorAttr();
}
