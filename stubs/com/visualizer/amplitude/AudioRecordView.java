// Stand-in for com.visualizer.amplitude.AudioRecordView (the AudioRecordView library, not served):
// the members the recorder sheet calls, on View. It keeps the amplitudes given to update() and
// draws them as bars from the right edge; recreate() clears them.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    private static final float MAX_AMPLITUDE = 32767f;
    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float barSpace;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Bar width, spacing and the red colour are fixed here and the XML attributes are ignored,
        // whereas the library reads chunk size, spacing and colour from them.
        float density = context.getResources().getDisplayMetrics().density;
        barWidth = 2f * density;
        barSpace = 1f * density;
        paint.setColor(Color.RED);
    }

    /** Adds one amplitude (0..32767) as the newest bar. */
    public void update(int amplitude) {
        amplitudes.add(amplitude);
        int max = (int) (getWidth() / (barWidth + barSpace)) + 1;
        while (getWidth() > 0 && amplitudes.size() > max) {
            amplitudes.remove(0);
        }
        invalidate();
    }

    /** Clears every bar. */
    public void recreate() {
        amplitudes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        float x = getWidth();
        for (int i = amplitudes.size() - 1; i >= 0 && x > 0; i--) {
            float barHeight = Math.max(barWidth, height * Math.min(1f, amplitudes.get(i) / MAX_AMPLITUDE));
            float top = (height - barHeight) / 2f;
            canvas.drawRect(x - barWidth, top, x, top + barHeight, paint);
            x -= barWidth + barSpace;
        }
    }
}
