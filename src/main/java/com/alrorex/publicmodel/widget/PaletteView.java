package com.alrorex.publicmodel.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.alrorex.publicmodel.bean.PaintLocationBean;

import java.util.ArrayList;
import java.util.TreeMap;
import java.util.List;
import java.util.Map;

/**
 * Signature pad. Each finger stroke is kept as a path to draw and, in DRAW mode, as timed points
 * (stroke index to points) for the upload. buildBitmap gives the signature on white; the Callback
 * hears whether anything is signed.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    public interface Callback {
        void onIsSignatureBack(boolean isSignature);
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) {
            this.paint = new Paint(paint);
        }
    }

    private final Paint mDrawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private final Paint mEraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Stroke> mStrokes = new ArrayList<>();
    private final List<Path> mDrawingList = new ArrayList<>();
    private final Map<Integer, List<PaintLocationBean>> mPoints = new TreeMap<>();
    private Stroke mCurrent;
    private List<PaintLocationBean> mCurrentPoints;
    private float mLastX, mLastY;
    private Mode mMode = Mode.DRAW;
    private Callback mCallback;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mDrawPaint, mEraserPaint}) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        mDrawPaint.setColor(Color.BLACK);
        mDrawPaint.setStrokeWidth(3 * density);
        mEraserPaint.setStrokeWidth(20 * density);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /** The paths drawn since the last clear. */
    public List<Path> getDrawingList() {
        return mDrawingList;
    }

    /** Points of each drawn stroke, by stroke index from 0. */
    public Map<Integer, List<PaintLocationBean>> getPaintLocationBeans() {
        return new TreeMap<>(mPoints);
    }

    public void clear() {
        mStrokes.clear();
        mDrawingList.clear();
        mPoints.clear();
        invalidate();
        if (mCallback != null) mCallback.onIsSignatureBack(false);
    }

    public Bitmap buildBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        drawStrokes(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawStrokes(canvas);
    }

    /** Strokes go on their own layer so eraser strokes clear only the ink. */
    private void drawStrokes(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight(), null);
        for (Stroke stroke : mStrokes) canvas.drawPath(stroke.path, stroke.paint);
        canvas.restoreToCount(layer);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = new Stroke(mMode == Mode.DRAW ? mDrawPaint : mEraserPaint);
                mCurrent.path.moveTo(x, y);
                mStrokes.add(mCurrent);
                if (mMode == Mode.DRAW) {
                    mDrawingList.add(mCurrent.path);
                    mCurrentPoints = new ArrayList<>();
                    mPoints.put(mPoints.size(), mCurrentPoints);
                    if (mDrawingList.size() == 1 && mCallback != null) mCallback.onIsSignatureBack(true);
                } else {
                    mCurrentPoints = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) return false;
                mCurrent.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
                if (mCurrent == null) return false;
                mCurrent.path.lineTo(x, y);
                mCurrent = null;
                break;
            default:
                return true;
        }
        if (mCurrentPoints != null) mCurrentPoints.add(new PaintLocationBean(x, y, System.currentTimeMillis()));
        mLastX = x;
        mLastY = y;
        invalidate();
        return true;
    }
}
