/*
 * Draws a row of thin vertical bars centred on the view's mid-height that pulse like a sound wave
 * during replay and settle back to a fixed resting pattern afterwards. onSizeChanged lays out one
 * RectF and one wave position in [-1, 1] per sample point. While startPlay's repeating animator
 * runs, onDraw eases the volume, drifts each bar's wave position toward a periodically shuffled
 * target, and steps every bar edge toward the height calcValue gives. stopPlay starts a one-second
 * animator during which onDraw steps the bars back to initHeights; the bar list and position
 * arrays must be built by onSizeChanged before any animated frame draws.
 */
package com.pelvario.live.chat.ui.widgets.recorder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.pelvario.live.chat.R;
import com.pelvario.live.chat.module.activities.view.TargetAnimatorListener;
import com.pelvario.live.chat.module.activities.view.ViewAnimatorListener;
import com.pelvario.live.chat.utility.DensityUtils;
import com.pelvario.live.chat.utility.RandomUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 语音回放线
 */
public class VoiceLineReplayView extends View {
    private Paint paintVoicLine;
    /**
     * -1 is the packed ARGB int for opaque white, used until setLineColor or the layout attribute
     * replaces it.
     */
    private int lineColor = -1;

    private int width, height, centerHeight;

    /**
     * Each bar is 2dp wide and never shorter than 2dp, since onDraw keeps the half-height at least
     * rectInitHeight / 2.
     */
    private float rectWidth = DensityUtils.dpToPx(2);
    private float rectInitHeight = DensityUtils.dpToPx(2);

    //默认音量
    private float volume;
    private int targetVolume = 20;

    /**
     * Largest distance, 0.5dp, a bar edge may move in one frame, so height changes are spread over
     * several frames.
     */
    private float perHeight;
    //变音化率
    private float perVolume;

    //震荡系数
    private float pathArg;

    //声音传感系数
    private int sensibility;

    //X坐标取样数目
    private int samplingSize;
    //X坐标
    private float[] samplingX;
    //X坐标隐射
    private Float[] originalMapX;
    //X坐标隐射
    private Float[] usingMapX;
    /**
     * One bar per sample point, samplingSize + 1 entries after onSizeChanged, edited in place by
     * every frame.
     */
    private List<RectF> drawRects = new ArrayList<>();

    /**
     * Largest per-frame change of a wave position in usingMapX; at 0.02 a move from -1 to 1 takes
     * 100 frames.
     */
    private float perMapShuffle;
    /**
     * Resting heights in dp, one per bar; its 24 entries match samplingSize + 1 for a sampling
     * size of 23.
     */
    private float[] initHeights = {2 , 4 , 6 , 2 , 2 , 2 , 4 , 8 , 12 , 16 , 12 , 8 , 5 , 2 , 4 , 8 , 4 , 2 , 9 , 5 , 2 , 2 , 2 , 2};
    /**
     * Counts setAmplitude calls so targets are reshuffled on every 60th call; startPlay and
     * stopPlay reset it to 0.
     */
    private long shuffleIndex;



    public VoiceLineReplayView(Context context) {
        super(context);
        pathArg = 0.35f;
        init(null);
    }

    public VoiceLineReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pathArg = 0.35f;

        init(attrs);
    }

    public VoiceLineReplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pathArg = 0.35f;

        init(attrs);
    }

    //取样数目
    private final int DEFAULT_SAMPLING_SIZE = 23;


    //灵敏度
    private final int DEFAULT_SENSIBILITY = 5;

    /**
     * Reads the optional line colour from attribute index 0, then fixes the motion constants; the
     * starting volume is a random value between 50 and 100 from which softerChangeVolume eases
     * toward the first target.
     */
    private void init(AttributeSet attrs) {
        if(attrs != null){
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.VoiceLineReplayView, 0, 0);
            try {
                if(a.hasValue(0)){
                    setLineColor(a.getColor(0, Color.WHITE));
                }
            }finally {
                a.recycle();
            }
        }
        sensibility = DEFAULT_SENSIBILITY;
        perVolume = 1;
        samplingSize = DEFAULT_SAMPLING_SIZE;
        perHeight = DensityUtils.dpToPx(getContext() , 0.5f);
        perMapShuffle = 0.02f;



        volume = RandomUtils.randomInt(50 , 100);

    }

    /**
     * The paint is created lazily in drawVoiceRect, so before the first draw only the field is
     * stored and the new paint picks it up.
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        if(paintVoicLine != null) {
            paintVoicLine.setColor(lineColor);

        }
    }

    /**
     * Draws every rect at its current bounds; it moves nothing itself.
     */
    private void drawVoiceRect(Canvas canvas){
        if(paintVoicLine == null) {
            paintVoicLine = new Paint();
            paintVoicLine.setColor(lineColor);
            paintVoicLine.setAntiAlias(true);
            paintVoicLine.setStyle(Paint.Style.FILL);
            paintVoicLine.setDither(true);
        }
        for(int i = drawRects.size() - 1 ; i >= 0 ; i --){
            canvas.drawRect(drawRects.get(i) , paintVoicLine);
        }

    }


    @Override
    public void onDraw(Canvas canvas) {
        // While playing, each frame eases volume and wave positions before moving the bars; the
        // stop branch is checked only when play is not running, and with neither running the bars
        // are drawn unchanged.
        if(invalidateAnimator != null && invalidateAnimator.isRunning()) {
            //变更音量
            softerChangeVolume();

            //变更坐标映射
            softerChangeMaps();

            for (int index = 0; index <= samplingSize; index++) {
                double calcValue = calcValue(usingMapX[index]);
                // Height grows with the square of volume: for mapX 0.5, sin is 1 and recession 2 /
                // 2.25 ≈ 0.889, so at volume 50 y ≈ 0.889 × 50 × 0.35 × 50 × 0.01 ≈ 7.8 px;
                // positions -1, 0 and 1 give sin near zero and stay at the minimum.
                float y = (float) (calcValue * (double) volume) * pathArg * volume * 0.01f;
                RectF rf = drawRects.get(index);

                float tempY = Math.max(Math.abs(y), rectInitHeight / 2);
                tempY = (int) (centerHeight - tempY);

                float offset = Math.abs((float) rf.top - tempY);
                // The edge moves at most perHeight per frame and snaps once within one step, so it
                // lands exactly on the target instead of oscillating around it.
                if(offset > perHeight) {
                    if(rf.top > tempY) {
                        rf.top -= perHeight;

                    }else {
                        rf.top += perHeight;
                    }
                }else {
                    rf.top = tempY;
                }

                tempY = Math.max(Math.abs(y), rectInitHeight / 2);
                tempY = (int) (centerHeight + tempY);

                offset = Math.abs(rf.bottom - tempY);
                if(offset > perHeight){
                    if(rf.bottom > tempY) {
                        rf.bottom -= perHeight;
                    }else {
                        rf.bottom += perHeight;
                    }
                }else {
                    rf.bottom = tempY;
                }
            }
        }else if(initPosAnimator != null && initPosAnimator.isRunning()){
            // Same stepped approach toward each bar's resting height; once the one-second animator
            // ends this branch is skipped and bars that had not reached rest keep their last size.
            for (int index = 0; index <= samplingSize; index++) {
                RectF rf = drawRects.get(index);
                float rfHeight = DensityUtils.dpToPx(getContext() , initHeights[index]);
                float tempY = rfHeight / 2;
                tempY = (int) (centerHeight - tempY);

                float offset = Math.abs((float) rf.top - tempY);
                if(offset > perHeight) {
                    if(rf.top > tempY) {
                        rf.top -= perHeight;

                    }else {
                        rf.top += perHeight;
                    }
                }else {
                    rf.top = tempY;
                }

                tempY = rfHeight / 2;
                tempY = (int) (centerHeight + tempY);

                offset = Math.abs(rf.bottom - tempY);
                if(offset > perHeight){
                    if(rf.bottom > tempY) {
                        rf.bottom -= perHeight;
                    }else {
                        rf.bottom += perHeight;
                    }
                }else {
                    rf.bottom = tempY;
                }
            }

        }

        drawVoiceRect(canvas);

    }

    //递变函数式子缓存
    public final static class RecessionCache{
        /**
         * Static, so shared by every instance and never cleared; keys are mapX × 1000 truncated to
         * int.
         */
        public final static SparseArray<Double> recessionCache = new SparseArray<>();
    }

    /**
     * Returns sin(π·mapX) scaled by 2 / (mapX² + 2), which is 1 at 0 and 2/3 at ±1, so peaks
     * nearer the edges are lower; positions that truncate to the same key reuse the first scale
     * computed for it.
     */
    private double calcValue(float mapX){

        double mapDouble;
        int mapInt = (int) (mapX * 1000);
        mapDouble = Math.sin(Math.PI * mapX);

        double recession;
        if(RecessionCache.recessionCache.indexOfKey(mapInt) >= 0){
            recession = RecessionCache.recessionCache.get(mapInt);
        }else {
            recession = (2 / (Math.pow(mapX, 2) + 2));
            RecessionCache.recessionCache.put(mapInt , recession);
        }

        return mapDouble * recession;
    }


    @Override
    public void onDetachedFromWindow() {
        // Cancels both animators and snaps every bar straight to its resting height, so a
        // reattached view starts from the resting pattern.
        super.onDetachedFromWindow();
        stopInvalidateAnimator();
        stopInitPos();
        resetPos();
    }

    private void resetPos(){
        // The size check makes this a no-op when onSizeChanged has not built any rects yet.
        for (int index = 0; index <= samplingSize && index < drawRects.size(); index++) {
            float rfHeight = DensityUtils.dpToPx(getContext() , initHeights[index]);
            float tempY = rfHeight / 2;
            tempY = (int) (centerHeight - tempY);

            RectF rf = drawRects.get(index);
            rf.top = (int) tempY;

            tempY = rfHeight / 2;
            tempY = (int) (centerHeight + tempY);

            rf.bottom = (int) tempY;
        }


    }

    private void applyRandomAmplitude(ValueAnimator animation){
        // The bars are driven by random values between 10 and 120, not by any measured level.
        int randomAmplitude = RandomUtils.randomInt(10 , 120);

        setAmplitude(randomAmplitude);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        // The int cast drops the half pixel on odd heights, e.g. 101 gives 50.
        centerHeight = (int) (height * 0.5);

        samplingX = new float[samplingSize + 1];
        originalMapX = new Float[samplingSize + 1];

        // With 23 intervals there are 24 bar centres from x 0 to the full width, e.g. width 230
        // puts them every 10 px; the first and last bars lie half outside the view.
        float xSplit = (float) (width * 1.0f / samplingSize);

        drawRects.clear();
        List<Float> stemp = new ArrayList<>();
        for (int i = 0; i <= samplingSize; i++) {
            float x = i * xSplit;
            samplingX[i] = x;
            // Maps x linearly onto [-1, 1]: 0 gives -1, width/2 gives 0 and width gives 1.
            originalMapX[i] = x / width * 2 - 1;
            stemp.add(x / width * 2 - 1);

            float l = x - rectWidth / 2;
            float rfHeight = DensityUtils.dpToPx(getContext() , initHeights[i]);
            float tempY = rfHeight / 2;
            tempY = (int) (centerHeight - tempY);
            RectF rectF = new RectF(l , (int) tempY , x + rectWidth / 2 , (int) (centerHeight + rfHeight / 2));
            drawRects.add(rectF);

        }

        // usingMapX keeps the unshuffled positions while originalMapX is shuffled next, so the
        // first frames drift each bar from its own position toward a random one.
        Float[] usingOne = stemp.toArray(new Float[stemp.size()]);
        usingMapX = usingOne;
        shuffleMaps();

    }

    /**
     * Arrays.asList writes the shuffle through to originalMapX's backing array and the copy is
     * stored back; usingMapX only follows through softerChangeMaps.
     */
    private void shuffleMaps(){
        if(originalMapX != null) {
            List<Float> maps = Arrays.asList(originalMapX);
            Collections.shuffle(maps);
            Float[] usingOne = maps.toArray(new Float[maps.size()]);
            originalMapX = usingOne;
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setAmplitude(int mVoiceSize) {

        // Reshuffles on the first call after a start or stop, then on every 60th call.
        if((shuffleIndex % 60) == 0){
            shuffleMaps();
        }
        shuffleIndex ++;

        // The value is taken with no clamping; postInvalidate may be called from any thread.
        targetVolume = mVoiceSize  * 1;
        postInvalidate();
    }

    /**
     * 声音高度渐变
     */
    private void softerChangeVolume(){
        // Steps by perVolume (1) per frame and snaps when within one step, e.g. from 80 toward 30
        // takes 50 frames.
        float offset = Math.abs(volume - targetVolume);
        if(offset > perVolume){
            if(volume > targetVolume) {
                volume -= perVolume;
            }else {
                volume += perVolume;
            }
        }else {
            volume = targetVolume;
        }
    }

    /**
     * Both arrays have samplingSize + 1 entries, paired by index.
     */
    private void softerChangeMaps(){
        int index = 0;
        for(Float map : originalMapX){
            float offset = Math.abs(usingMapX[index] - map);
            if(offset > perMapShuffle){
                if(usingMapX[index] > map) {
                    usingMapX[index] -= perMapShuffle;
                }else {
                    usingMapX[index] += perMapShuffle;
                }
            }else {
                usingMapX[index] = map;
            }

            index ++;
        }
    }


    private ValueAnimator invalidateAnimator;
    public void startPlay(){
        // Only a missing or finished animator is replaced, so calling startPlay while playing does
        // nothing; the stop animator is cancelled first.
        if(invalidateAnimator  == null || !(invalidateAnimator.isStarted() || invalidateAnimator.isRunning())){
            stopInitPos();

            shuffleIndex = 0;
            // Repeats a one-second 0..60 animation until stopPlay or detach cancels it.
            invalidateAnimator = ValueAnimator.ofInt(0 , 60);
            invalidateAnimator.addUpdateListener(new ViewAnimatorListener(3 , this));

            invalidateAnimator.setRepeatCount(ValueAnimator.INFINITE  );
            invalidateAnimator.setRepeatMode(ValueAnimator.RESTART  );
            invalidateAnimator.setDuration(1000);
            invalidateAnimator.start();

        }
    }

    /**
     * shuffleIndex 0 makes the next start reshuffle on its first amplitude.
     */
    public void stopPlay(){
        stopInvalidateAnimator();
        shuffleIndex = 0;

        animateInitPos();

    }

    private ValueAnimator initPosAnimator;
    private void animateInitPos(){
        initPosAnimator = ValueAnimator.ofInt(0, 60);
        initPosAnimator.addUpdateListener(new TargetAnimatorListener(this , 2));
        initPosAnimator.setDuration(1000);
        initPosAnimator.start();
    }

    private void stopInitPos(){
        if(initPosAnimator != null){
            // Listeners are removed before cancel(), so cancelling notifies none of them and no
            // further frame callbacks reach the view.
            initPosAnimator.removeAllUpdateListeners();
            initPosAnimator.removeAllListeners();
            initPosAnimator.cancel();
        }
    }

    private void stopInvalidateAnimator(){
        if(invalidateAnimator != null){
            invalidateAnimator.removeAllUpdateListeners();
            invalidateAnimator.removeAllListeners();
            invalidateAnimator.cancel();
        }
    }


    private void postInvalidateOnInit(ValueAnimator animation) {
        postInvalidate();

    }

    // 供动画监听器调用：复位动画的每一帧
    public static void onInitPosUpdate(VoiceLineReplayView view, ValueAnimator animation) {
        // Each frame of the stop animation only schedules a redraw; the easing toward rest happens
        // in onDraw.
        view.postInvalidateOnInit(animation);
    }

    // 供动画监听器调用：播放动画的每一帧
    public static void onPlayUpdate(VoiceLineReplayView view, ValueAnimator animation) {
        // Each frame of the play animation sets a new random target, which also counts toward the
        // 60-call reshuffle.
        view.applyRandomAmplitude(animation);
    }

}
