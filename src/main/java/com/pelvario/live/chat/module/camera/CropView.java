/*
 * Shows a square crop frame over a bitmap and lets the user move or resize the frame by touch.
 * onSizeChanged sets the frame to the largest centred square, and onDraw fits the bitmap, dims
 * everything outside the frame, then draws its border and corner marks. On ACTION_DOWN,
 * getTouchModel picks a corner or the centre and the frame and touch point are saved. Each
 * ACTION_MOVE rebuilds cropRect from that saved frame plus the total finger travel, clamped to the
 * view bounds and minSize, then redraws. Callers read the result through getCropRect.
 */
package com.pelvario.live.chat.module.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.context.AppContext;
import com.pelvario.live.chat.utility.DensityUtils;

/**
 * Corner drags move two adjacent edges by the same amount, so a frame that starts square stays
 * square; a centre drag only moves the frame.
 */
public class CropView extends View {

    /**
     * Black at alpha 154 of 255, painted over the area outside the frame to darken it.
     */
    private Paint outLayerPaint = new Paint();
    private RectF cropRect = new RectF();

    private Paint borderPaint = new Paint();

    private Paint cornetPaint = new Paint();

    /**
     * At 28dp this sets both the length of each drawn corner arm and how far each corner hit zone
     * reaches into the frame.
     */
    private float cornerLength;
    /**
     * Half of the 4dp corner stroke, used to shift corner lines inward so the thick stroke's outer
     * edge sits on the frame edge.
     */
    private float halfCorner;

    /**
     * Values returned by getTouchModel and kept in touchModel to choose how ACTION_MOVE changes
     * the frame.
     */
    public static final int TOUCH_NONE = 0x00;
    public static final int TOUCH_LEFT_TOP = 0x01;
    public static final int TOUCH_RIGHT_TOP = 0x02;
    public static final int TOUCH_LEFT_BOTTOM = 0x03;
    public static final int TOUCH_RIGHT_BOTTOM = 0x04;
    public static final int TOUCH_CENTER = 0x05;


    /**
     * Which finger axis drives a corner resize; it is decided once per gesture and reset on each
     * ACTION_DOWN.
     */
    public static final int SCALE_BY_NONE = 0;
    public static final int SCALE_BY_X = 1;
    public static final int SCALE_BY_Y = 2;

    int touchModel = TOUCH_NONE;
    int scaleBy = SCALE_BY_NONE;
    /**
     * Touch position at ACTION_DOWN; moves are measured from here rather than from the previous
     * event.
     */
    PointF startPoint = new PointF();

    /**
     * Copy of cropRect taken at ACTION_DOWN, so every move is computed from the same base and
     * small errors do not add up.
     */
    RectF startRect = new RectF();
    /**
     * At 6dp, how far corner hit zones reach outside the frame, so a corner on the view edge can
     * still be grabbed.
     */
    private float touchOffset;

    /**
     * Smallest side length, 64dp, that a corner drag may shrink the frame to.
     */
    private float minSize;

    public CropView(Context context) {
        super(context);
        init();
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        outLayerPaint.setColor(Color.argb(154,0,0,0));
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setStyle(Paint.Style.STROKE);

        cornerLength = DensityUtils.dipToPx(AppContext.context,28f);
        float width = DensityUtils.dipToPx(AppContext.context,4f);
        cornetPaint.setStrokeWidth(width);
        cornetPaint.setColor(Color.WHITE);
        halfCorner = width/2;

        touchOffset = DensityUtils.dipToPx(AppContext.context,6f);

        minSize = DensityUtils.dipToPx(AppContext.context,64f);
    }

    private android.graphics.Bitmap bitmap;

    /** Shows the bitmap to crop, fitted into the view, under the crop overlay. */
    public void setImageBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    /**
     * Returns the live field, so changes by the caller show up on the next draw. Its coordinates
     * are view pixels; mapping them to bitmap pixels needs the scale and centring offset from
     * onDraw.
     */
    public RectF getCropRect(){
        return cropRect;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap != null) {
            // The smaller ratio fits the whole bitmap in the view. With a 1080x1920 view and a
            // 2000x1000 bitmap, scale is 0.54, giving 1080x540 drawn from top 690.
            float scale = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            float w = bitmap.getWidth() * scale, h = bitmap.getHeight() * scale;
            canvas.drawBitmap(bitmap, null, new RectF((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2), null);
        }

        // Four bands that do not overlap: full-width strips above and below the frame, then left
        // and right strips only between its top and bottom.
        canvas.drawRect(0,0,getWidth(),cropRect.top,outLayerPaint);
        canvas.drawRect(0,cropRect.bottom,getWidth(),getHeight(),outLayerPaint);
        canvas.drawRect(0,cropRect.top,cropRect.left,cropRect.bottom,outLayerPaint);
        canvas.drawRect(cropRect.right,cropRect.top,getWidth(),cropRect.bottom,outLayerPaint);

        // Inset by 1 with a 2px stroke so the whole border line lies inside the frame.
        canvas.drawRect(cropRect.left+1,cropRect.top+1,cropRect.right-1,cropRect.bottom-1,borderPaint);
        drawCorner(canvas);
    }

    /**
     * Draws two lines per corner, one horizontal and one vertical, each cornerLength long from the
     * corner point.
     */
    private void drawCorner(Canvas canvas) {

        canvas.drawLine(cropRect.left,cropRect.top+halfCorner,
                cropRect.left+cornerLength,
                cropRect.top+halfCorner,
                cornetPaint);
        canvas.drawLine(cropRect.left+halfCorner,cropRect.top,
                cropRect.left+halfCorner,
                cropRect.top+cornerLength,
                cornetPaint);

        canvas.drawLine(cropRect.right,cropRect.top+halfCorner,
                cropRect.right-cornerLength,
                cropRect.top+halfCorner,
                cornetPaint);
        canvas.drawLine(cropRect.right-halfCorner,cropRect.top,
                cropRect.right-halfCorner,
                cropRect.top+cornerLength,
                cornetPaint);

        canvas.drawLine(cropRect.left,cropRect.bottom-halfCorner,
                cropRect.left+cornerLength,
                cropRect.bottom-halfCorner,
                cornetPaint);
        canvas.drawLine(cropRect.left+halfCorner,cropRect.bottom,
                cropRect.left+halfCorner,
                cropRect.bottom -cornerLength,
                cornetPaint);

        canvas.drawLine(cropRect.right,cropRect.bottom-halfCorner,
                cropRect.right-cornerLength,
                cropRect.bottom-halfCorner,
                cornetPaint);
        canvas.drawLine(cropRect.right-halfCorner,cropRect.bottom,
                cropRect.right-halfCorner,
                cropRect.bottom -cornerLength,
                cornetPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // With a 1080x1920 view, w < h gives left 0, right 1080, top (1920-1080)/2 = 420 and
        // bottom 1500. Any earlier frame is dropped.
        if (w < h) {
            cropRect.left = 0;
            cropRect.right = w;
            cropRect.top = (h - w) / 2;
            cropRect.bottom = w + cropRect.top;
        } else {
            cropRect.top = 0;
            cropRect.bottom = h;
            cropRect.left = (w - h) / 2;
            cropRect.right = h + cropRect.left;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                startPoint.x = event.getX();
                startPoint.y = event.getY();
                touchModel = getTouchModel(startPoint);
                // Returning false here means the view does not take the gesture, so a touch
                // outside the frame and its corner zones gets no later events.
                if(touchModel == TOUCH_NONE)return false;

                startRect.set(cropRect);
                scaleBy = SCALE_BY_NONE;
                break;
            }
            case MotionEvent.ACTION_MOVE: {

                float dx = event.getX() - startPoint.x;
                float dy = event.getY() - startPoint.y;

                // The axis is locked only once |dx| and |dy| differ by more than 10px and the
                // event carries batched history. Until then, corner cases are driven by dx.
                if(scaleBy == SCALE_BY_NONE && Math.abs(Math.abs(dx) - Math.abs(dy)) > 10 && event.getHistorySize() > 0){
                    scaleBy = Math.abs(dx) > Math.abs(dy) ? SCALE_BY_X : SCALE_BY_Y;
                }

                switch (touchModel) {
                    // Dragging up-left grows the frame, so one offset is added to both left and
                    // top; dy replaces dx when the vertical axis is locked.
                    case TOUCH_LEFT_TOP: {
                        if (scaleBy == SCALE_BY_Y) dx = dy;
                        float offset;
                        // Horizontal clamp: left may not pass 0, and the width may not fall below
                        // minSize. With left 0, top 420 and dx -50, offset becomes 0, so the frame
                        // cannot grow past the left edge.
                        if (dx < 0 && startRect.left + dx < 0) {
                            offset = -startRect.left;
                        } else if (dx > 0 && startRect.right - (startRect.left + dx) < minSize) {
                            offset = startRect.right - startRect.left - minSize;
                        } else {
                            offset = dx;
                        }

                        // The same clamp on the top edge, kept in dx so both clamped results can
                        // be compared below.
                        if (dx < 0 && startRect.top + dx < 0) {
                            dx = -startRect.top;
                        } else if (dx > 0 && startRect.bottom - (startRect.top + dx) < minSize) {
                            dx = startRect.bottom - startRect.top - minSize;
                        }

                        // use the smaller of the horizontally and vertically clamped offsets
                        if (!(Math.abs(offset) < Math.abs(dx))) offset = dx;

                        cropRect.left = startRect.left + offset;
                        cropRect.top = startRect.top + offset;
                        break;
                    }
                    // Moving right outward grows the frame while top moves up, so the two edges
                    // move by opposite amounts; dy is set to -dx, or dx to -dy when vertical is
                    // locked.
                    case TOUCH_RIGHT_TOP: {
                        if (scaleBy == SCALE_BY_Y) dx = -dy;
                        else dy = -dx;

                        if (dx > 0 && startRect.right + dx > getWidth()) {
                            dx = getWidth() - startRect.right;
                        } else if (dx < 0 && startRect.right + dx - startRect.left < minSize) {
                            dx = -(startRect.right - startRect.left - minSize);
                        }

                        if (dy < 0 && startRect.top + dy < 0) {
                            dy = -startRect.top;
                        } else if (dy > 0 && startRect.bottom - (startRect.top + dy) < minSize) {
                            dy = startRect.bottom - startRect.top - minSize;
                        }

                        // The clamped values have opposite signs, so this keeps whichever has the
                        // smaller magnitude. Right then moves by dx and top by -dx.
                        if (!(Math.abs(dx) < Math.abs(dy))) dx = -dy;

                        cropRect.right = startRect.right + dx;
                        cropRect.top = startRect.top - dx;
                        break;
                    }
                    // Mirror of the top-right case: left moves by dx and bottom by -dx, so a
                    // leftward drag grows both.
                    case TOUCH_LEFT_BOTTOM: {
                        if (scaleBy == SCALE_BY_Y) dx = -dy;
                        else dy = -dx;
                        if (dx < 0 && startRect.left + dx < 0) {
                            dx = -startRect.left;
                        } else if (dx > 0 && startRect.right - (startRect.left + dx) < minSize) {
                            dx = startRect.right - startRect.left - minSize;
                        }


                        if (dy > 0 && startRect.bottom + dy > getHeight()) {
                            dy = getHeight() - startRect.bottom;
                        } else if (dy < 0 && startRect.bottom + dy - startRect.top < minSize) {
                            dy = -(startRect.bottom - startRect.top - minSize);
                        }

                        if (!(Math.abs(dx) < Math.abs(dy))) dx = -dy;

                        cropRect.left = startRect.left + dx;
                        cropRect.bottom = startRect.bottom - dx;
                        break;
                    }
                    // Both right and bottom grow by the same offset, limited by the view width and
                    // height and by minSize.
                    case TOUCH_RIGHT_BOTTOM: {
                        if (scaleBy == SCALE_BY_Y) dx = dy;

                        float offset;
                        if (dx > 0 && startRect.right + dx > getWidth()) {
                            offset = getWidth() - startRect.right;
                        } else if (dx < 0 && startRect.right + dx - startRect.left < minSize) {
                            offset = -(startRect.right - startRect.left - minSize);
                        } else {
                            offset = dx;
                        }

                        if (dx > 0 && startRect.bottom + dx > getHeight()) {
                            dx = getHeight() - startRect.bottom;
                        } else if (dx < 0 && startRect.bottom + dx - startRect.top < minSize) {
                            dx = -(startRect.bottom - startRect.top - minSize);
                        }

                        // use the smaller of the horizontally and vertically clamped offsets
                        if (!(Math.abs(offset) < Math.abs(dx))) offset = dx;

                        cropRect.right = startRect.right + offset;
                        cropRect.bottom = startRect.bottom + offset;
                        break;
                    }

                    // Each axis is clamped on its own, so the frame keeps its size and slides
                    // along an edge instead of stopping when one axis hits a bound.
                    case TOUCH_CENTER: {
                        if (dx < 0 && startRect.left + dx < 0) {
                            dx = -startRect.left;
                        } else if (dx > 0 && (startRect.right + dx) > getWidth()) {
                            dx = getWidth() - startRect.right;
                        }

                        if (dy < 0 && startRect.top + dy < 0) {
                            dy = -startRect.top;
                        } else if (dy > 0 && (startRect.bottom + dy) > getHeight()) {
                            dy = getHeight() - startRect.bottom;
                        }

                        cropRect.left = startRect.left + dx;
                        cropRect.right = startRect.right + dx;
                        cropRect.top = startRect.top + dy;
                        cropRect.bottom = startRect.bottom + dy;
                        break;
                    }

                    default:
                        break;
                }
                // Runs for every move, including the default case where nothing changed.
                postInvalidate();
                break;
            }
            default:
                break;
        }
        return true;
    }

    /**
     * Corners are tested before the centre and in a fixed order, so where zones overlap on a small
     * frame, top-left wins, then top-right, then bottom-left. Each zone runs from touchOffset
     * outside the corner to cornerLength inside it.
     */
    private int getTouchModel(PointF point) {
        RectF hitRect = new RectF();
        hitRect.left = cropRect.left - touchOffset;
        hitRect.top = cropRect.top - touchOffset;
        hitRect.right = cropRect.left + cornerLength;
        hitRect.bottom = cropRect.top + cornerLength;
        if (isPointInRect(point, hitRect)) return TOUCH_LEFT_TOP;

        hitRect.left = cropRect.right - cornerLength;
        hitRect.top = cropRect.top - touchOffset;
        hitRect.right = cropRect.right + touchOffset;
        hitRect.bottom = cropRect.top + cornerLength;
        if (isPointInRect(point, hitRect)) return TOUCH_RIGHT_TOP;


        hitRect.left = cropRect.left - touchOffset;
        hitRect.top = cropRect.bottom - cornerLength;
        hitRect.right = cropRect.left + cornerLength;
        hitRect.bottom = cropRect.bottom + touchOffset;
        if (isPointInRect(point, hitRect)) return TOUCH_LEFT_BOTTOM;


        hitRect.left = cropRect.right - cornerLength;
        hitRect.top = cropRect.bottom - cornerLength;
        hitRect.right = cropRect.right + touchOffset;
        hitRect.bottom = cropRect.bottom + touchOffset;
        if (isPointInRect(point, hitRect)) return TOUCH_RIGHT_BOTTOM;

        // Only points inside the frame and outside all four corner zones count as a move of the
        // whole frame.
        if(isPointInRect(point,cropRect))return TOUCH_CENTER;

        return TOUCH_NONE;
    }

    /**
     * All four edges count as inside, unlike RectF.contains, which leaves out the right and bottom
     * edges.
     */
    private boolean isPointInRect(PointF point, RectF hitRect) {
        return !(point.x < hitRect.left ||
                point.x > hitRect.right ||
                point.y < hitRect.top ||
                point.y > hitRect.bottom);
    }
}
