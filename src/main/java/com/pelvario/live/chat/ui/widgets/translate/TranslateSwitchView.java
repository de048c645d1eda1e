/*
 * Draws an animated on/off translation toggle from three bitmaps stacked in one view: a rotating
 * arrow tinted through a colour matrix, an off image faded by alpha, and an on image revealed
 * through a rectangular mask. onChecked records the state. Once onSizeChanged has supplied the
 * geometry, it either snaps to the final state through setActivate/setDeactivate or starts a 400
 * ms ValueAnimator whose update listener is handed the start colour, the mask edges and the start
 * angle. The update methods change the shared angle, alpha, mask rectangle and tint, then post a
 * redraw that onDraw reads back.
 */
package com.pelvario.live.chat.ui.widgets.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.EventParamsHelper;

import anim.VisibilityAnimatorListener;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.ui.widgets.animtebtn.ArgbEvaluator2;
import com.pelvario.live.chat.utility.DensityUtils;

import match.ActivateUpdateListener;
import match.MatchDialog;

/**
 * The visible state lives only in circleRotateAngle, translateOffAlpha, xfermodeRectF, progress
 * and the colour filter; each state change writes these fields and then requests a redraw instead
 * of drawing directly.
 */
public class TranslateSwitchView extends View {

    // 动画执行的时间
    private final int SWITCH_DURATION = 400;


    // 中间的切换图片
    private Bitmap tickerBitmap;

    /**
     * Each source rectangle covers its whole bitmap, so every drawBitmap call scales the full
     * image into the destination rectangle.
     */
    private Rect tickerBitmapRect;
    // 转动的Arrow,中间的图片
    private Bitmap circleBitmap;
    private Rect circleBitmapRect;
    // 两头的图片
    private Bitmap translateBitmap;
    private Rect translateBitmapRect;

    // 转动的半径
    private int centerX;
    /**
     * Half the view size in whole pixels, so a 101 px width gives 50; the arrow turns about this
     * point and the 0.2 inset factors are taken from these halves.
     */
    private int centerY;
    // view的大小
    private int width;
    private int height = 0;
    // 转动的角度
    private float circleRotateAngle = 0;
    // 要画的区域（View的大小，需要带着动画的写）
    private RectF drawContentRectF;
    // 过渡时要绘制的范围
    private RectF xfermodeRectF;
    // 要旋转的区域大小（要居中所以负的宽和高）
    private RectF drawCircleRectF;
    // 画笔
    private Paint transitionPaint;
    // 混合模式就是取混合的交集部分
    private PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    // 关闭图片的透明度
    private int translateOffAlpha = 0;
    // 开启关闭
    private boolean active = false;
    // 是否已经获得尺寸
    private boolean isSizeChanged = false;
    // 切换动画工具
    private ValueAnimator switchAnimator;
    // 开启进度
    private volatile float progress = 0;
    // 边框填充
    private int xferPadding = DensityUtils.dpToPx(1);

    // 颜色的矩阵
    private final ColorMatrix cm;
    // 色彩矩阵的应用工具
    private ColorMatrixColorFilter cmf;
    // 颜色滤镜
    private ColorFilter filter;

    // ----- 参数 -----

    // 关闭的颜色
    private int deactivateColor = Color.parseColor("#FF999999");
    // 激活的颜色
    private final int activeColor = Color.parseColor("#FF03D95C");

    /**
     * cm is final, so every constructor must build the identity matrix and its filter itself
     * before init; the arrow is drawn untinted until a state is applied.
     */
    public TranslateSwitchView(Context context) {
        super(context);
        cm = new ColorMatrix(VisibilityAnimatorListener.IDENTITY);
        filter = cmf = new ColorMatrixColorFilter(cm);
        init();
    }

    public TranslateSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cm = new ColorMatrix(VisibilityAnimatorListener.IDENTITY);
        filter = cmf = new ColorMatrixColorFilter(cm);
        init();
    }

    public TranslateSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cm = new ColorMatrix(VisibilityAnimatorListener.IDENTITY);
        filter = cmf = new ColorMatrixColorFilter(cm);
        init();
    }


    /**
     * 分三步
     * 1.初始化图片
     * 2.初始化画笔
     * 3.设置初始参数
     */
    private void init() {
        initBitmap();
        initPaint();
        initParam();
    }

    public void initBitmapForVideo() {

    }

    private void initBitmap() {
        tickerBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_messages_translation_on);
        tickerBitmapRect = new Rect(0, 0, tickerBitmap.getWidth(), tickerBitmap.getHeight());
        // 中间的Arrow
        circleBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_messages_translation);
        circleBitmapRect = new Rect(0, 0, circleBitmap.getWidth(), circleBitmap.getHeight());
        // 开关的图片
        translateBitmap =
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_messages_translation_off);
        translateBitmapRect = new Rect(0, 0, translateBitmap.getWidth(), translateBitmap.getHeight());
    }

    private void initPaint() {
        transitionPaint = new Paint();
        // Only the coverage of the mask rectangle drawn with this paint matters: under SRC_IN the
        // on image keeps its own colours, so this green never shows.
        transitionPaint.setColor(0xff00ff00);
        // Paint 抗锯齿
        transitionPaint.setAntiAlias(true);
    }

    private void initParam() {
        // 旋转角度
        circleRotateAngle = 0;
        // 过渡区域
        xfermodeRectF = new RectF(0, 0, 0, 0);
    }


    /**
     * 进行绘图工作
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //1-----画转动的Arrow
        drawArrowCircle(canvas);
        //2----- 画最外面的两个图形
        drawTranslate(canvas);
        //3----- 画最上面的tiker
        drawTicker(canvas);
    }


    /**
     * drawCircleRectF runs from minus to plus the half size, so after the translate the arrow
     * fills the view and rotate turns it about the middle. The filter is cleared afterwards
     * because the same paint draws the other two images, which must stay untinted.
     */
    private void drawArrowCircle(Canvas canvas) {
        //1. 保存canvas
        canvas.save();
        // 2. 移动到中心点
        canvas.translate(centerX, centerY);
        // 3. 旋转
        canvas.rotate(circleRotateAngle);
        //4. 设置颜色效果
        transitionPaint.setColorFilter(filter);
        //5. 画Arrow
        canvas.drawBitmap(circleBitmap, circleBitmapRect, drawCircleRectF, transitionPaint);
        //6. 归零
        transitionPaint.setColorFilter(null);
        //7. 取出canvas
        canvas.restore();
    }


    /**
     * The on image is composed in its own layer: the mask rectangle goes down first, then SRC_IN
     * keeps only the bitmap pixels inside it. Without the layer, SRC_IN would blend against the
     * arrow and off image already drawn. saveLayer takes transitionPaint, so its alpha would fade
     * the whole layer; drawTranslate resets it to 255 first. A zero-width mask hides the on image
     * entirely.
     */
    private void drawTicker(Canvas canvas) {
        // 1.保存操作记录
        canvas.save();
        // 2. 通过这个控制,在这个上面进行画图
        int save2 = canvas.saveLayer(0, 0, getWidth(), getHeight(), transitionPaint);
        // 3. 画一个矩形 (设置过滤的前置参数)
        canvas.drawRect(xfermodeRectF, transitionPaint);
        // 4. 将混合的规则加载
        transitionPaint.setXfermode(xfermode);
        // 5. 画tickerBitmap,两个Bitmap执行混合效果去画图
        canvas.drawBitmap(tickerBitmap, tickerBitmapRect, drawContentRectF, transitionPaint);
        // 6. 设置完毕后,进行将xfermode 归零
        transitionPaint.setXfermode(null);
        // 7. 恢复save
        canvas.restoreToCount(save2);
        // 8. 恢复起来
        canvas.restore();
    }

    /**
     * 画关闭状态的图片
     * 如果透明，则不进行绘制
     */
    private void drawTranslate(Canvas canvas) {

        // 透明，什么都不绘制
        if (translateOffAlpha == 0) return;
        // 1. 配置绘制内容的透明度
        transitionPaint.setAlpha(translateOffAlpha);
        // 不移动坐标系，就直接进行绘制了
        canvas.drawBitmap(translateBitmap, translateBitmapRect, drawContentRectF, transitionPaint);
        // 3.回复透明度
        transitionPaint.setAlpha(255);
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    /**
     * 从窗口移除时，停止动画并移除监听
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // reset removes the listeners before cancelling, so an interrupted switch never reaches
        // setActivate or setDeactivate; mask, alpha and tint stay as the last frame left them
        // until a state is applied again.
        reset();
    }

    /**
     * 取消动画
     */
    private void cancelAnim() {
        // Listeners are removed first because cancel also delivers onAnimationEnd, which would run
        // the abandoned direction's snap and overwrite progress, angle and tint. An animator that
        // is not running is left alone.
        if (switchAnimator != null && switchAnimator.isRunning()) {
            switchAnimator.removeAllUpdateListeners();
            switchAnimator.removeAllListeners();
            switchAnimator.cancel();
        }
    }

    /**
     * 重置，取消动画
     */
    private void reset() {
        circleRotateAngle = 0f;
        cancelAnim();
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The mask first gets zero width at the padded left edge. The onChecked call below
        // replaces it, without animation, with the full geometry of the stored state.
        this.width = w;
        this.height = h;
        // 宽和高都除以 2
        this.centerX = width / 2;
        this.centerY = height / 2;
        // 按照中点
        drawCircleRectF = new RectF(-centerX, -centerY, centerX, centerY);
        // View的长宽
        drawContentRectF = new RectF(0, 0, width, height);
        // 过滤区域
        xfermodeRectF = new RectF(0 + xferPadding, 0 + xferPadding, 0 + xferPadding, height - xferPadding);
        // Set before onChecked so that it stops returning early; a state requested before layout
        // is applied here.
        isSizeChanged = true;
        onChecked(active, false);
        cancelAnim();
    }


    /**
     * 进行相应的绘制操作
     *
     * @param checked    激活或者不激活
     * @param useAnimate 是否使用动画
     */
    public void onChecked(boolean checked, boolean useAnimate) {
        // 记录状态，尺寸确定后才切换
        this.active = checked;
        // Before the first onSizeChanged the sizes are zero, so only the flag is kept and replayed
        // later.
        if (!isSizeChanged) return;
        if (active) {
            onActivate(useAnimate);
        } else {
            onDeactivate(useAnimate);
        }
    }

    /**
     * 打开状态
     */
    private void onActivate(boolean useAnimate) {

        // The animator runs from the current progress to 1, where progress is 0 or 1 because only
        // setActivate and setDeactivate write it. from folds the angle into [0, 180). Angle 0
        // gives (180 - 0) % 180 = 0. For -90, Java's remainder keeps the sign, so 180 - (-90) =
        // 270 and 270 % 180 = 90. The mask edges passed on are 10% of the width in from each side
        // plus padding: width 100 with 1 px padding gives 11 and 89.
        cancelAnim();
        // 如果支持动画
        if (useAnimate) {
            // 规划到[0-180)范围以内
            float from = (180 - circleRotateAngle % 180f) % 180f;
            // 计算颜色变换
            int color = (Integer) ArgbEvaluator2.INSTANCE.evaluate(progress, deactivateColor, activeColor);
            // 用来设置动画的   from ----- to
            switchAnimator = ValueAnimator.ofFloat(progress, 1);
            // 加速器
            switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // 设置动画时间
            switchAnimator.setDuration(SWITCH_DURATION);
            // 增加动画刷新的监听
            switchAnimator.addUpdateListener(new ActivateUpdateListener(this,
                    color,
                    centerX * 0.2f + xferPadding,
                    width - centerX * 0.2f - xferPadding, from));
            // 增加动画结束的监听
            switchAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The last frame need not land on the on state; the arrow ends at -(from +
                    // 180), not 0, so every field is snapped here.
                    setActivate();
                    postInvalidate();
                }
            });
            // 动画开始
            switchAnimator.start();
        } else {
            // 不支持动画，立即开启
            setActivate();
            postInvalidate();
        }
    }


    // 立即设置为激活状态
    private void setActivate() {
        // 初始点
        float x = centerX * 0.2f;
        // Insets are 20% of the half size, i.e. 10% of each dimension: a 100 x 60 view gives 10,
        // 6, 90 and 54.
        float y = centerY * 0.2f;
        // 1. 设置绘制距离
        float right = width - x;
        float bottom = height - y;
        // With 1 px padding the example mask is (11, 7, 89, 53), and the on image shows only
        // inside it.
        xfermodeRectF = new RectF(x + xferPadding, y + xferPadding, right - xferPadding, bottom - xferPadding);
        // 此时透明度为0,后期不进行绘图
        translateOffAlpha = 0;
        // 旋转角度恢复到原始状态
        circleRotateAngle = 0;
        // 动画,进行到100%
        progress = 1;
        // 重新设置数值进行配置
        cm.set(VisibilityAnimatorListener.colorMatrixOf(activeColor));
        // A new filter is built because ColorMatrixColorFilter takes its matrix when constructed,
        // so changing cm alone would not change the drawn tint.
        filter = cmf = new ColorMatrixColorFilter(cm);
    }

    /**
     * 关闭状态
     */
    private void onDeactivate(boolean useAnimate) {
        // 0. 取消动画
        cancelAnim();
        // 1. 是否支持动画
        if (useAnimate) {
            // 规划到[0-180)范围以内
            float from = (180 - circleRotateAngle % 180f) % 180f;
            // 设置混合颜色
            int color = (Integer) ArgbEvaluator2.INSTANCE.evaluate(progress, deactivateColor, activeColor);
            // 设置动画
            switchAnimator = ValueAnimator.ofFloat(progress, 0);
            // 增加加速器
            switchAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            // 设置动画时长
            switchAnimator.setDuration(SWITCH_DURATION);
            // 设置动画的监听(关闭动画的监听)
            switchAnimator.addUpdateListener(new MatchDialog(this, color, centerX * 0.2f + xferPadding, width - centerX * 0.2f - xferPadding, from));
            // 动画结束之后,设置关闭状态
            switchAnimator.addListener(new AnimatorListenerAdapter() {

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Mirrors activation, except that the animator falls from progress to 0. On
                    // end it snaps to the off state: zero-width mask, opaque off image, zero
                    // angle.
                    setDeactivate();
                    postInvalidate();
                }
            });

            // 开始动画
            switchAnimator.start();
        } else {
            // 不使用动画,立即关闭
            setDeactivate();
            postInvalidate();
        }
    }

    /**
     * 立即关闭,不进行等待
     */
    private void setDeactivate() {
        // 确定绘制的范围
        float left = centerX * 0.2f;
        // The right edge equals the left, so the mask has zero width, while top and bottom keep
        // the same inset as the on state; an activation then only has to move the right edge.
        float y = centerY * 0.2f;
        float bottom = height - y;
        // 设置绘制距离（宽度收缩为0）
        xfermodeRectF = new RectF(left + xferPadding, y + xferPadding, left + xferPadding, bottom - xferPadding);
        // 关闭图片完全不透明
        translateOffAlpha = 255;
        // 0 marks the off end, so the next activation animates from here up to 1.
        progress = 0;
        // 角度恢复初始
        circleRotateAngle = 0;
        // 设置关闭的颜色
        cm.set(VisibilityAnimatorListener.colorMatrixOf(deactivateColor));
        // 应用颜色滤镜
        filter = cmf = new ColorMatrixColorFilter(cm);
    }

    // 关闭动画的更新
    static public void onDeactivateAnimationUpdate(TranslateSwitchView view, ArgbEvaluator2 evaluator, int fromColor, float startWidth, float endWidth, float fromRotation, ValueAnimator animation) {
        // fromColor becomes endColor in updateDeactivateAnimation, the colour the blend reaches at
        // animated value 1.
        view.updateDeactivateAnimation(evaluator, fromColor, startWidth, endWidth, fromRotation, animation);
    }

    // 激活动画的更新
    static public void onActivateAnimationUpdate(TranslateSwitchView view, ArgbEvaluator2 evaluator, int color, float startWidth, float endWidth, float fromRotation, ValueAnimator animation) {
        view.updateActivateAnimation(evaluator, color, startWidth, endWidth, fromRotation, animation);
    }

    /**
     * Each frame derives tint, off-image alpha, mask right edge and arrow angle from the animated
     * value alone. The colour goes from the captured start colour toward activeColor. Only right
     * is recomputed, through EventParamsHelper.lerp, so top, bottom and left stay as the previous
     * state set them. With from 0, the angle is -90 at 0.5 and -180 at 1.
     */
    public void updateActivateAnimation(ArgbEvaluator2 evaluator ,int color,float startWidth,float endWidth,float from,ValueAnimator animator){
        // 从0-1之间渐变
        float animatedValue = (float) animator.getAnimatedValue();
        // 从起始颜色(0f) - 激活颜色（1f） 之间的混合效果
        int currentColor = (int) evaluator.evaluate(animatedValue, color, activeColor);
        // 解析当前的颜色进行矩阵的颜色转换
        cm.set(VisibilityAnimatorListener.colorMatrixOf(currentColor));
        // 进行色彩的切换
        filter = cmf = new ColorMatrixColorFilter(cm);
        // 透明度的转换(数值越来越小,最小取0,不会出现负数的情况)
        translateOffAlpha = (int) (255 * (1 - 1.4f * animatedValue));
        // At 0.5 the alpha is (int)(255 * 0.3) = 76; beyond about 0.714 (1/1.4) the product turns
        // negative and the clamp holds it at 0.
        translateOffAlpha = Math.max(translateOffAlpha, 0);

        // 左右间隔的宽度变化，由小变大
        xfermodeRectF.right = EventParamsHelper.lerp(endWidth, startWidth, animatedValue, startWidth);
        // 角度的变化，两头的状态是不一样的
        circleRotateAngle = -((from + 180) * animatedValue) % 360f;
        // 重新绘制
        postInvalidate();

    }

    // 关闭动画的更新通过矩阵转换进行颜色渐变
    public void updateDeactivateAnimation(ArgbEvaluator2 evaluator, int endColor, float startWidth, float endWidth, float formRotation, ValueAnimator animation) {
        // 从0-1之间渐变
        float animatedValue = (float) animation.getAnimatedValue();
        // 从灰色(0f) - 激活颜色（1f） 之间的混合效果
        int currentColor = (int) evaluator.evaluate(animatedValue, deactivateColor, endColor);
        // 解析当前的颜色进行矩阵的颜色转换
        cm.set(VisibilityAnimatorListener.colorMatrixOf(currentColor));
        // 进行色彩的切换
        filter = cmf = new ColorMatrixColorFilter(cm);
        // 透明度的转换(数值越来越小,最小取0,不会出现负数的情况)
        translateOffAlpha = (int) (255 * (1 - 1.4f * animatedValue));
        // Here the value falls from 1 toward 0, so alpha stays 0 until the value drops below about
        // 0.714 and reaches 255 at 0. The tint moves from endColor to deactivateColor. With from
        // 0, the angle goes from 0 to -180.
        translateOffAlpha = Math.max(translateOffAlpha, 0);
        // 左右间隔的宽度变化
        xfermodeRectF.right = EventParamsHelper.lerp(endWidth, startWidth, animatedValue, startWidth);
        // 进行角度的旋转
        circleRotateAngle = -((formRotation + 180) * (1 - animatedValue)) % 360f;
        // 进行跟新
        postInvalidate();

    }
}
