/*
 * Draws a horizontal step selector: a stroked baseline with one upright tick per label, a gradient
 * knob sitting on the selected tick, and each label centred under its tick. onSizeChanged splits
 * the width into equal columns, places the ticks at the column centres and rebuilds the path.
 * onDraw then paints the path, the knob and the labels in that order. A touch either drags the
 * knob sideways or taps a column; on release scrollCircleToIndex animates circleX to the chosen
 * tick and reports a changed index to the GraduatedChangedListener. circleX,
 * selectedGraduatedIndex and the layout fields are shared by drawing, touch handling and the
 * animator.
 */
package com.pelvario.live.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.pelvario.live.chat.R;

import androidx.core.graphics.ColorUtils;

public class BeautyView extends View {

    // 圆形部分半径
    private int circleRadius;

    // 画圆形的画笔
    private Paint circlePaint;
    // 画梯形的画笔
    private Paint graduatedPaint;
    // 画字的画笔
    private Paint textPaint;

    // 当前圆形选中颜色
    private int circleSelectedColor;
    // 梯形颜色
    private int graduatedColor;
    // 当前字体未选中颜色
    private int textUnselectedColor;
    // 当前字体选中颜色
    private int textSelectedColor;
    // 当前圆形渐变颜色
    private int circleGradientColor;
    // 空心梯形线的宽度
    private int graduatedStrokeWidth;
    // 梯形高度
    private int graduatedHeight;
    // 外圈与圆之间的空隙
    private int gradientSpace;
    // 文字大小
    private int textSize;
    // 每个梯形对应的文字数组
    private CharSequence[] graduatedDes;


    // view的宽度
    private int width;
    // view的高度
    private int height;

    // 梯形距离画板最左侧的距离
    private int graduatedStartX = 0;
    // 梯形距离画板最上面的距离
    private int graduatedStartY = 0;

    //梯形间隔的长度，梯形的宽度
    private int singleGraduatedWidth;

    //圆点距离画板最左侧的距离
    private float circleX;
    //圆点距离画板最上面的距离
    private float circleY;


    // Path，用来画梯形
    private Path graduatedPath;

    // 文字高度
    private float textHeight;

    /**
     * Last touch point, set on ACTION_DOWN and moved forward on each ACTION_MOVE once dragging has
     * started, so each move applies only the distance since the previous event.
     */
    private int startX, startY;
    // 是否在滑动
    private boolean isMove;
    // 系统最小滑动距离
    private int touchSlop;
    // 当前选中的按钮的下标
    private int selectedGraduatedIndex;

    /**
     * Kept so that a new snap can cancel one still running; its updates write circleX through
     * updateCircleLocation(float, float).
     */
    private ValueAnimator scrollAnimator;
    private DecelerateInterpolator decelerateInterpolator;

    //当前按下触摸的点是否是圆点
    private boolean isCircleTouch = false;

    /**
     * Called only for index changes made by touch through scrollCircleToIndex, never for those
     * made by setSelectedGraduatedIndex.
     */
    private GraduatedChangedListener graduatedChangedListener;

    /**
     * Each constructor ends in init, which must run before any measuring or drawing because it
     * creates every Paint and the Path.
     */
    public BeautyView(Context context) {
        super(context);
        init(null, 0);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * Returns the colour with its alpha replaced; drawCircle passes 127, roughly half opacity, for
     * the halo.
     */
    private int alphaColor(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    /**
     * 画圆
     */
    private void drawCircle(Canvas canvas) {
        canvas.save();
        circlePaint.setColor(circleSelectedColor);
        // The gradient is rebuilt on every draw because it is centred on circleX and circleY,
        // which move during drags and animations; it blends from the selected colour at the centre
        // to the gradient colour at the rim.
        RadialGradient shader = new RadialGradient(circleX, circleY, circleRadius,
                new int[]{circleSelectedColor, circleGradientColor},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        circlePaint.setShader(shader);
        // 画圆点
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);

        // The shader is cleared so that the halo is drawn in a flat colour instead of reusing the
        // gradient.
        circlePaint.setShader(null);

        // The halo is drawn after the knob with radius circleRadius + gradientSpace, so its
        // half-transparent fill lies over the knob and extends gradientSpace beyond it.
        circlePaint.setColor(alphaColor(circleGradientColor, 127));
        // 画渐变
        canvas.drawCircle(circleX, circleY, circleRadius + gradientSpace, circlePaint);
        canvas.restore();
    }

    /**
     * 画梯形
     */
    private void drawGraduate(Canvas canvas) {
        canvas.save();
        canvas.drawPath(graduatedPath, graduatedPaint);
        canvas.restore();
    }

    /**
     * 画文字
     */
    private void drawText(Canvas canvas) {
        canvas.save();
        // Label i is centred on tick i by moving its x left by half its measured width; its
        // baseline sits textHeight plus circleRadius below the tick line, which keeps it below the
        // knob.
        for (int i = 0; i < graduatedDes.length; i++) {
            float textWidth = measureTextWidth(graduatedDes[i], textPaint);
            // Colour follows selectedGraduatedIndex, which scrollCircleToIndex changes as soon as
            // the animation starts, so the label switches before the knob arrives.
            if (i == selectedGraduatedIndex) {
                textPaint.setColor(textSelectedColor);
            } else {
                textPaint.setColor(textUnselectedColor);
            }
            canvas.drawText(graduatedDes[i].toString(),
                    graduatedStartX + i * singleGraduatedWidth - textWidth / 2,
                    graduatedStartY + graduatedHeight + textHeight + circleRadius, textPaint);
        }

        canvas.restore();
    }

    /**
     * 根据触摸的点计算当前按下的梯形下标
     */
    private int getIndex(int x, int y) {
        // Columns are singleGraduatedWidth wide from x 0, with each tick at its column centre, so
        // integer division picks the nearest tick. With width 600 and 5 labels the column width is
        // 120, and x 250 gives index 2, whose tick is at 300. The result is clamped to the valid
        // indices.
        return Math.max(0, Math.min(x / singleGraduatedWidth, graduatedDes.length - 1));
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BeautyView);
        try {
            // Attributes are read by index from the BeautyView styleable; each call gives the
            // default used when that attribute is absent.
            circleRadius = a.getDimensionPixelOffset(1, 30);
            textSize = a.getDimensionPixelOffset(11, 30);
            circleSelectedColor = a.getColor(2, Color.GRAY);
            circleGradientColor = a.getColor(4, Color.WHITE);
            graduatedColor = a.getColor(5, Color.BLACK);
            textUnselectedColor = a.getColor(12, Color.BLACK);
            textSelectedColor = a.getColor(10, Color.BLACK);
            graduatedStrokeWidth = a.getDimensionPixelOffset(7, 4);
            graduatedHeight = a.getDimensionPixelOffset(6, 20);
            gradientSpace = a.getDimensionPixelOffset(3, 4);
            // Empty if the attribute is absent, since onSizeChanged, onDraw and getIndex all
            // dereference it.
            graduatedDes = a.getTextArray(8);
            if (graduatedDes == null) {
                graduatedDes = new CharSequence[0];
            }
        } finally {
            a.recycle();
        }

        // Distance a finger must travel before onTouchEvent treats the gesture as a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        graduatedPaint = new Paint();
        graduatedPaint.setAntiAlias(true);
        graduatedPaint.setColor(graduatedColor);
        graduatedPaint.setStrokeWidth(graduatedStrokeWidth);
        graduatedPaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleSelectedColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textUnselectedColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Measured once from the bold text paint; both the vertical layout in onSizeChanged and
        // label placement in drawText depend on it.
        textHeight = measureTextHeight(textPaint);

        // 初始化Path
        graduatedPath = new Path();

        // 初始默认选中0坐标
        selectedGraduatedIndex = 0;

        // One interpolator is shared by every snap animation.
        decelerateInterpolator = new DecelerateInterpolator();
    }

    /**
     * 判断当前按下的点是否在圆附近
     */
    private boolean isCircleTouch(int x, int y) {
        // Hit test against a square reaching 2 * circleRadius from the knob centre on each axis,
        // larger than the knob itself; with radius 30, points up to 60 px away in x and y count.
        return Math.abs(x - circleX) <= 2 * circleRadius && Math.abs(y - circleY) <= 2 * circleRadius;
    }

    /**
     * 画单个梯形
     */
    private void lineTo(Path path, int startX, int startY) {
        // Appends one tick and segment: down from the tick top to the baseline, along the baseline
        // to the next tick, then up to its top. Each call starts at the point where the previous
        // one ended, so neighbouring segments share their ticks.
        path.lineTo(startX, startY + graduatedHeight);
        path.lineTo(startX + singleGraduatedWidth, startY + graduatedHeight);
        path.lineTo(startX + singleGraduatedWidth, startY);
    }

    /**
     * 测量文字高度
     */
    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // top is negative, so descent - top spans from the highest glyph point to the lowest; it
        // is rounded up and padded by 2 px.
        return (float) (Math.ceil(metrics.descent - metrics.top) + 2);
    }

    /**
     * 测量文字的宽度
     */
    private float measureTextWidth(CharSequence text, Paint textPaint) {
        return textPaint.measureText(text.toString());
    }

    /**
     * 圆点向指定下标移动
     */
    private void scrollCircleToIndex(int graduatedIndex) {
        // A running animation is cancelled so that two animators never write circleX at the same
        // time.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }

        // Starts from the current circleX, so a snap after a drag continues from wherever the
        // finger left the knob.
        scrollAnimator = ValueAnimator.ofFloat(circleX, graduatedStartX + graduatedIndex * singleGraduatedWidth);
        scrollAnimator.addUpdateListener(
                l -> updateCircleLocation((float) l.getAnimatedValue(), circleY));
        scrollAnimator.setInterpolator(decelerateInterpolator);
        scrollAnimator.setDuration(200);
        scrollAnimator.start();

        // The listener runs before selectedGraduatedIndex is updated, so the comparison still sees
        // the old index, and a release on the tick already selected reports nothing.
        if (graduatedChangedListener != null && selectedGraduatedIndex != graduatedIndex) {
            graduatedChangedListener.graduatedIndexChanged(graduatedIndex);
        }

        selectedGraduatedIndex = graduatedIndex;
    }

    public void setGraduatedChangedListener(GraduatedChangedListener graduatedChangedListener) {
        this.graduatedChangedListener = graduatedChangedListener;
    }

    public void setSelectedGraduatedIndex(int selectedGraduatedIndex) {
        // Only stores the index; the knob moves there the next time onSizeChanged calls
        // updateCircleLocation(), and no redraw is requested here.
        this.selectedGraduatedIndex = selectedGraduatedIndex;
    }

    /**
     * 更新圆点的位置
     */
    private void updateCircleLocation(float x, float y) {
        circleX = x;
        circleY = y;
        // postInvalidate schedules a redraw and, unlike invalidate, may also be called off the UI
        // thread.
        postInvalidate();
    }


    /**
     * 直接依赖选中梯形下标更新圆点的位置
     */
    private void updateCircleLocation() {
        // Puts the knob on the selected tick at the baseline height, graduatedStartY +
        // graduatedHeight.
        this.circleX = graduatedStartX + selectedGraduatedIndex * singleGraduatedWidth;
        this.circleY = graduatedStartY + graduatedHeight;
        postInvalidate();
    }

    /**
     * 更新圆形的位置
     */
    private void updateCircleSize(int dx, int dy) {
        // The only caller passes dy as 0, so in practice only x changes.
        circleX += dx;
        circleY += dy;

        // Clamps x to the first and last tick so that a drag cannot push the knob past either end
        // of the bar.
        if (circleX < graduatedStartX) {
            circleX = graduatedStartX;
        } else if (circleX > graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth) {
            circleX = graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth;
        }
        postInvalidate();
    }

    /**
     * 更新梯形的尺寸
     */
    private void updateGraduatedPath() {
        // Rebuilt from scratch on each size change. With n labels it appends n - 1 segments that
        // together draw n ticks; with fewer than two labels only the start point is set, so
        // nothing is stroked.
        graduatedPath.reset();

        graduatedPath.moveTo(graduatedStartX, graduatedStartY);
        for (int i = 0; i < graduatedDes.length - 1; i++) {
            lineTo(graduatedPath, graduatedStartX + i * singleGraduatedWidth, graduatedStartY);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the knob covers the path where they meet, and the labels are drawn last.
        super.onDraw(canvas);
        // 梯形
        drawGraduate(canvas);
        // 圆形
        drawCircle(canvas);
        // 文字
        drawText(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = getWidth();
        height = getHeight();

        // One equal column per label; the max keeps the division away from zero when there are no
        // labels.
        singleGraduatedWidth = width / Math.max(graduatedDes.length, 1);

        // Ticks sit at column centres; width 600 with 5 labels gives ticks at 60, 180, 300, 420
        // and 540.
        graduatedStartX = singleGraduatedWidth / 2;

        // Subtracts one and a half knob radii and the text height from the view height and halves
        // the rest; 3 * circleRadius / 2 uses integer division. For example, height 200, radius 30
        // and textHeight 40 give (200 - 45 - 40) / 2 = 57.
        graduatedStartY = ((int) (height - 3 * circleRadius / 2 - textHeight)) / 2;

        // The knob position and the path both depend on the column width just computed, so both
        // are refreshed after it.
        updateCircleLocation();

        updateGraduatedPath();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();

                isMove = false;

                // Decided once per gesture, so only a gesture that starts near the knob can drag
                // it.
                isCircleTouch = isCircleTouch(startX, startY);

                break;

            case MotionEvent.ACTION_MOVE:
                // 圆点只随水平方向移动
                int dx = (int) (event.getX() - startX);

                // The first move that reaches touchSlop only switches into drag mode; its dx is
                // zeroed so the slop distance itself does not jump the knob, and later moves apply
                // their full delta.
                if (!isMove && Math.abs(dx) >= touchSlop) {
                    isMove = true;
                    dx = 0;
                }

                if (isMove) {
                    if (isCircleTouch && dx != 0) {
                        updateCircleSize(dx, 0);
                    }

                    // The reference point moves only while dragging, so before the slop is crossed
                    // dx keeps measuring from the down point.
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                }
                break;

            case MotionEvent.ACTION_UP:
                // Three outcomes: a drag that began on the knob snaps it to the nearest tick, a
                // tap away from the knob jumps to the tapped column, and a tap on the knob or a
                // drag that started elsewhere leaves the selection unchanged.
                if (isMove || isCircleTouch) {
                    if (isMove && isCircleTouch) {
                        // getIndex uses only x; passing the knob centre snaps to the tick nearest
                        // where the drag left it.
                        int circleLeftX = (int) circleX;
                        int circleLeftY = (int) circleY;

                        final int index = getIndex(circleLeftX, circleLeftY);

                        scrollCircleToIndex(index);
                    }
                } else {
                    final int index = getIndex((int) event.getX(), (int) event.getY());
                    scrollCircleToIndex(index);
                }

                isMove = false;

                isCircleTouch = false;

                break;
        }

        // Consuming every event keeps the rest of the gesture, MOVE and UP, coming to this view.
        return true;
    }


    public interface GraduatedChangedListener {

        void graduatedIndexChanged(int graduatedIndex);
    }

}
