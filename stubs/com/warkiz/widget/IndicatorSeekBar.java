/*
 * Stand-in for the indicator seek bar library (not served here): a platform SeekBar from 0 to 100
 * with the members the player calls, under the names it calls them. Its listener c hears
 * a(bar, progress, progressFloat, fromUser) on a change, a(bar, thumbPosOnTick) when a touch
 * starts and a(bar) when it stops. This bar has no ticks, so a(bar, thumbPosOnTick, textBelowTick,
 * fromUser) is never called.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public interface c {
        void a(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUser);

        void a(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUser);

        void a(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void a(IndicatorSeekBar seekBar);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setOnSeekChangeListener(c listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.a(IndicatorSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                listener.a(IndicatorSeekBar.this, getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                listener.a(IndicatorSeekBar.this);
            }
        });
    }
}
