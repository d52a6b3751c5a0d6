// Stand-in for the Imaging editor (me.kareluo.imaging), which is not served here.
package me.kareluo.imaging.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import me.kareluo.imaging.core.IMGMode;

/**
 * Shows a bitmap fitted in the view and lets the user draw marks on it in the current mode and pen
 * colour. Marks are kept in bitmap coordinates, can be undone per mode, and saveBitmap() draws them
 * onto a copy of the bitmap.
 */
public class IMGView extends View {
    public interface OnPathChangedListener {
        void onPathChanged();
    }

    private static final class Mark {
        final IMGMode mode;
        final int color;
        final float width;
        final Path path = new Path();
        final PointF start = new PointF();
        final PointF end = new PointF();
        boolean moved;

        Mark(IMGMode mode, int color, float width) {
            this.mode = mode;
            this.color = color;
            this.width = width;
        }
    }

    private final List<Mark> marks = new ArrayList<>();
    private final Matrix imageToView = new Matrix();
    private final Matrix viewToImage = new Matrix();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float penWidth;
    private Bitmap bitmap;
    private IMGMode mode = IMGMode.DOODLE;
    private int penColor = 0xFFF1360B;
    private OnPathChangedListener onPathChangedListener;
    private Mark drawing;

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        penWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.5f, getResources().getDisplayMetrics());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        marks.clear();
        updateMatrix();
        invalidate();
    }

    public IMGMode getMode() {
        return mode;
    }

    public void setMode(IMGMode mode) {
        this.mode = mode;
    }

    public void setPenColor(int color) {
        penColor = color;
    }

    public OnPathChangedListener getOnPathChangedListener() {
        return onPathChangedListener;
    }

    public void setOnPathChangedListener(OnPathChangedListener listener) {
        onPathChangedListener = listener;
    }

    public boolean isDoodleEmpty() {
        return isEmpty(IMGMode.DOODLE);
    }

    public boolean isBoxEmpty() {
        return isEmpty(IMGMode.BOX);
    }

    public boolean isRoundEmpty() {
        return isEmpty(IMGMode.ROUND);
    }

    public boolean isArrowEmpty() {
        return isEmpty(IMGMode.ARROW);
    }

    public boolean isAllEmpty() {
        return marks.isEmpty();
    }

    public void undoDoodle() {
        undo(IMGMode.DOODLE);
    }

    public void undoBox() {
        undo(IMGMode.BOX);
    }

    public void undoRound() {
        undo(IMGMode.ROUND);
    }

    public void undoArrow() {
        undo(IMGMode.ARROW);
    }

    /** A copy of the bitmap with every mark drawn on it, or null when there is no bitmap. */
    public Bitmap saveBitmap() {
        if (bitmap == null) {
            return null;
        }
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (Mark mark : marks) {
            drawMark(canvas, mark);
        }
        return out;
    }

    private boolean isEmpty(IMGMode mode) {
        for (Mark mark : marks) {
            if (mark.mode == mode) {
                return false;
            }
        }
        return true;
    }

    private void undo(IMGMode mode) {
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i).mode == mode) {
                marks.remove(i);
                invalidate();
                pathChanged();
                return;
            }
        }
    }

    private void pathChanged() {
        if (onPathChangedListener != null) {
            onPathChangedListener.onPathChanged();
        }
    }

    private void updateMatrix() {
        imageToView.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            imageToView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        imageToView.invert(viewToImage);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        viewToImage.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] scale = {penWidth, 0};
                viewToImage.mapVectors(scale);
                drawing = new Mark(mode, penColor, Math.abs(scale[0]));
                drawing.path.moveTo(p[0], p[1]);
                drawing.start.set(p[0], p[1]);
                drawing.end.set(p[0], p[1]);
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing != null) {
                    drawing.path.lineTo(p[0], p[1]);
                    drawing.end.set(p[0], p[1]);
                    drawing.moved |= p[0] != drawing.start.x || p[1] != drawing.start.y;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A tap that never moved leaves no mark.
                if (drawing != null && (drawing.moved || p[0] != drawing.start.x || p[1] != drawing.start.y)) {
                    drawing.path.lineTo(p[0], p[1]);
                    drawing.end.set(p[0], p[1]);
                    marks.add(drawing);
                    drawing = null;
                    pathChanged();
                }
                drawing = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                drawing = null;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.save();
        canvas.concat(imageToView);
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (Mark mark : marks) {
            drawMark(canvas, mark);
        }
        if (drawing != null) {
            drawMark(canvas, drawing);
        }
        canvas.restore();
    }

    private void drawMark(Canvas canvas, Mark mark) {
        paint.setColor(mark.color);
        paint.setStrokeWidth(mark.width);
        float l = Math.min(mark.start.x, mark.end.x);
        float t = Math.min(mark.start.y, mark.end.y);
        float r = Math.max(mark.start.x, mark.end.x);
        float b = Math.max(mark.start.y, mark.end.y);
        switch (mark.mode) {
            case DOODLE:
                canvas.drawPath(mark.path, paint);
                break;
            case BOX:
                canvas.drawRect(l, t, r, b, paint);
                break;
            case ROUND:
                canvas.drawOval(l, t, r, b, paint);
                break;
            case ARROW:
                canvas.drawLine(mark.start.x, mark.start.y, mark.end.x, mark.end.y, paint);
                double angle = Math.atan2(mark.end.y - mark.start.y, mark.end.x - mark.start.x);
                float head = mark.width * 6;
                for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
                    canvas.drawLine(mark.end.x, mark.end.y,
                            (float) (mark.end.x + head * Math.cos(angle + side)),
                            (float) (mark.end.y + head * Math.sin(angle + side)), paint);
                }
                break;
        }
    }
}
