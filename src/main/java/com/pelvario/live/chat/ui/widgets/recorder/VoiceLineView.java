/*
 * Draws a row of vertical bars centred on the view's mid-height whose heights follow a sine wave
 * travelling across them over time, sized by the latest amplitude. onSizeChanged lays out one
 * RectF and one wave position in [-1, 1] per sample point; setAmplitude sets a clamped target
 * volume and requests a redraw. Each onDraw eases the volume toward that target and sets every
 * bar's height directly from calcValue, using the time elapsed since construction as the phase;
 * the bars and positions must exist before the first draw.
 */
package com.pelvario.live.chat.ui.widgets.recorder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import com.pelvario.live.chat.utility.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 播放时语音线
 */
public class VoiceLineView extends View {
    private Paint paintVoicLine;
    private float rectWidth = DensityUtils.dpToPx(2);
    private float rectInitHeight = DensityUtils.dpToPx(2);

    private int width, height, centerHeight;
    private float mapX[];

    //默认音量
    private float volume;
    private int targetVolume ;
    //变音化率
    private float perVolume;

    //震荡系数
    private float pathArg;
    //偏移速率
    private float offsetSpeed;

    //声音波动灵敏度
    private int sensibility;

    //X坐标取样数目
    private int samplingSize;
    //X坐标
    private float[] samplingX;

    //绘图的方块
    private List<RectF> drawRects;

    /**
     * Per-instance cache of the scale factor in calcValue, keyed by mapX × 1000 truncated to int
     * and never cleared.
     */
    private SparseArray<Double> recessionFuncs;
    /**
     * Wall-clock start of the travelling wave; onDraw derives the phase from the time elapsed
     * since it.
     */
    private long startAt;


    public VoiceLineView(Context context) {
        super(context);
        drawRects = new ArrayList<>();
        recessionFuncs = new SparseArray<>();
        pathArg = 0.35f;
        startAt = System.currentTimeMillis();

        init();
    }

    public VoiceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawRects = new ArrayList<>();
        recessionFuncs = new SparseArray<>();
        pathArg = 0.35f;
        startAt = System.currentTimeMillis();

        init();
    }

    public VoiceLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        drawRects = new ArrayList<>();
        recessionFuncs = new SparseArray<>();
        pathArg = 0.35f;
        startAt = System.currentTimeMillis();

        init();
    }

    //取样数目
    private final int DEFAULT_SAMPLING_SIZE = 24;

    //偏移涑率
    private final float DEFAULT_OFFSET_SPEED = 1200;

    private final int DEFAULT_SENSIBILITY = 5;

    private void init(){
        // The phase advances one unit every 1200 ms, so the wave pattern repeats every 2400 ms.
        offsetSpeed = DEFAULT_OFFSET_SPEED;
        sensibility = DEFAULT_SENSIBILITY;
        perVolume = 2.2f;
        samplingSize = DEFAULT_SAMPLING_SIZE;
        volume = 0;
        targetVolume = 1;
    }

    private void drawVoiceRect(Canvas canvas){
        if(paintVoicLine == null) {
            paintVoicLine = new Paint();
            paintVoicLine.setColor(Color.WHITE);
            paintVoicLine.setAntiAlias(true);
            paintVoicLine.setStyle(Paint.Style.FILL);
            paintVoicLine.setDither(true);
        }
        for(int i = drawRects.size() - 1 ; i >= 0 ; i --){
            canvas.drawRect(drawRects.get(i) , paintVoicLine);
        }

    }


    /**
     * Shifts the sine by π·(offset mod 2); at mapX 0.5, offset 0 gives sin(π/2) = 1 and offset 0.5
     * (600 ms) gives sin 0 = 0. The result is scaled by the cached 2 / (mapX² + 2).
     */
    private double calcValue(float mapX , float offset){
        int mapXInteger = (int) (mapX * 1000);
        double result = Math.sin(Math.PI * mapX - Math.PI * (offset % 2));

        double recession;
        if(recessionFuncs.indexOfKey(mapXInteger) >= 0){
            recession = recessionFuncs.get(mapXInteger);
        }else {
            recession = (2 / (Math.pow(mapX, 2) + 2));
            recessionFuncs.put(mapXInteger , recession);
        }


        return result * recession;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float offset =  (System.currentTimeMillis() - startAt) / offsetSpeed;
        //渐变音量
        softerChangeVolume();

        for (int index = 0; index <= samplingSize; index++) {

            double calcValue = calcValue(mapX[index] , offset);
            // Height grows with the square of volume: at the cap of 80 and a scaled value of 1, y
            // = 80 × 0.35 × 80 × 0.01 = 22.4 px.
            float y = (float) (calcValue * (double) volume) * pathArg * volume * 0.01f;
            RectF rf = drawRects.get(index);

            // The edges are set outright each frame, with a 1dp minimum half-height and
            // whole-pixel rounding.
            float tempY = Math.max(Math.abs(y), rectInitHeight / 2);
            tempY = (int) (centerHeight - tempY);
            rf.top = (int) tempY;

            tempY = Math.max(Math.abs(y), rectInitHeight / 2);
            tempY = (int) (centerHeight + tempY);
            rf.bottom = (int) tempY;
        }


        drawVoiceRect(canvas);

    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);
        height = h;
        width = w;
        centerHeight = (int) (height * 0.5);

        samplingX = new float[samplingSize + 1];
        mapX = new float[samplingSize + 1];

        // 24 intervals give 25 bars from x 0 to the full width, the end bars half outside the
        // view.
        float xSplit = (float) (width * 1.0f / samplingSize);

        drawRects.clear();
        for (int i = 0; i <= samplingSize; i++) {
            float x = i * xSplit;
            samplingX[i] = x;
            mapX[i] = x / width * 2 - 1;
            float l = x - rectWidth / 2;
            float tempY = rectInitHeight / 2;
            tempY = (int) (centerHeight - tempY);
            // Every bar starts at the 2dp minimum height.
            RectF rectF = new RectF(l , (int) tempY , x + rectWidth / 2 , (int) (rectInitHeight / 2 + centerHeight));
            drawRects.add(rectF);

        }

    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if(visibility == VISIBLE){
            if(getVisibility() != VISIBLE){
                startAt =  System.currentTimeMillis();
            }

        }
    }


    public void reset(){

    }

    public void setAmplitude(int mVoiceSize) {

        // Raises the level to at least 10, multiplies by sensibility 5 and caps at 80: 3 gives 50,
        // 20 gives 100 which becomes 80, so any input of 16 or more hits the cap.
        targetVolume = Math.min(80 , Math.max(10 , mVoiceSize) * sensibility);
        postInvalidate();
    }

    /**
     * 声音高度渐变
     */
    private void softerChangeVolume(){
        // Steps by 2.2 per frame and snaps within one step, e.g. from 0 to 80 takes 37 frames.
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
}
