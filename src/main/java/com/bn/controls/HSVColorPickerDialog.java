/*
 * Builds a vertical layout of a colour preview and three labelled sliders, first converting the
 * initial colour into the shared hsv array. Each slider's listener writes its scaled progress into
 * one slot of that array and repaints the preview, so the array always holds the colour being
 * edited. The OK button converts the array back to an ARGB int and passes it to the listener; the
 * negative button cancels the dialog.
 */
package com.bn.controls;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bn.business.Lng;

/**
 * Colour picker: hue, saturation and value sliders over a preview of the chosen colour. OK hands the
 * colour to the listener; cancelling hands nothing.
 */
public class HSVColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void colorSelected(Integer color);
    }

    /**
     * Slot 0 is hue in degrees, slots 1 and 2 are saturation and value as fractions 0..1; the
     * slider listeners write it and getColor reads it.
     */
    private final float[] hsv = new float[3];
    private final TextView preview;

    public HSVColorPickerDialog(Context context, int initialColor, final OnColorSelectedListener listener) {
        super(context);
        Color.colorToHSV(initialColor, hsv);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 this is 32 px, which is also reused for the preview's
        // minimum height.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, 0);

        preview = new TextView(context);
        preview.setMinHeight(padding * 3);
        layout.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // hue 0..360, saturation and value 0..100 %
        addSlider(context, layout, Lng.localize("Hue"), 0, 360, Math.round(hsv[0]), 1f);
        // Fractions are shown as percent: saturation 0.456 starts the slider at round(45.6) = 46,
        // and the listener turns progress 46 back into 0.46.
        addSlider(context, layout, Lng.localize("Saturation"), 1, 100, Math.round(hsv[1] * 100), 100f);
        addSlider(context, layout, Lng.localize("Brightness"), 2, 100, Math.round(hsv[2] * 100), 100f);
        // setProgress in addSlider runs before each listener is attached, so no callback has
        // painted the preview yet; it is painted once here.
        updatePreview();
        setView(layout);

        setButton(DialogInterface.BUTTON_POSITIVE, Lng.localize("OK"), (dialog, which) -> {
            // With a null listener, OK just closes the dialog without reporting a colour.
            if (listener != null)
                listener.colorSelected(getColor());
        });
        setButton(DialogInterface.BUTTON_NEGATIVE, Lng.localize("Cancel"), (dialog, which) -> dialog.cancel());
    }

    private void addSlider(Context context, LinearLayout layout, String label, final int component, int max, int value, final float scale) {
        TextView title = new TextView(context);
        title.setText(label);
        layout.addView(title);
        SeekBar seekBar = new SeekBar(context);
        seekBar.setMax(max);
        seekBar.setProgress(value);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Hue uses scale 1, so progress 200 is 200 degrees; value uses scale 100, so
                // progress 75 is 0.75. fromUser is ignored, so programmatic changes repaint too.
                hsv[component] = progress / scale;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });
        layout.addView(seekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private int getColor() {
        return Color.HSVToColor(hsv);
    }

    private void updatePreview() {
        int color = getColor();
        preview.setBackgroundColor(color);
        // Masking drops the alpha byte and leaves six hex digits: 0xFFFF8000 prints as #FF8000.
        preview.setText(String.format("#%06X", 0xFFFFFF & color));
        // Text contrast follows value only: above 0.5 the text is black, otherwise white.
        preview.setTextColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
    }
}
