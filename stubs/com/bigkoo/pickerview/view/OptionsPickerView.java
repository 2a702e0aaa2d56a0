// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview.view): the custom layout over up to three linked choosers (spinners), at the bottom of the activity.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final FrameLayout layer;
    private final View customView;
    private final Spinner[] wheels = new Spinner[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(0xFFFFFFFF);
        panel.setClickable(true);
        customView = LayoutInflater.from(context).inflate(builder.layoutRes, panel, false);
        panel.addView(customView);
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            Spinner wheel = new Spinner(context, Spinner.MODE_DROPDOWN);
            int next = i + 1;
            wheel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    fill(next);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        panel.addView(row);
        layer = new FrameLayout(context);
        layer.setBackgroundColor(0x60000000);
        layer.setOnClickListener(v -> {
            if (builder.outSideCancelable) dismiss();
        });
        layer.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (builder.customListener != null) builder.customListener.customLayout(customView);
    }

    /** One wheel of items. */
    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    /** The wheels' items, each list of the next wheel picked by the items chosen before it. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        fill(0);
    }

    /** Fills the wheels from the given one on, each from the items chosen before it; one without items is hidden. */
    private void fill(int from) {
        for (int i = from; i < wheels.length; i++) {
            List<?> items = i == 0 ? options1Items
                    : wheels[i - 1].getCount() == 0 ? null
                    : i == 1 ? (options2Items == null ? null : options2Items.get(chosen(0)))
                    : (options3Items == null ? null : options3Items.get(chosen(0)).get(chosen(1)));
            Spinner wheel = wheels[i];
            int old = chosen(i);
            List<String> names = new ArrayList<>();
            if (items != null) for (Object item : items) names.add(String.valueOf(item));
            wheel.setAdapter(new ArrayAdapter<>(wheel.getContext(), android.R.layout.simple_spinner_item, names));
            if (!builder.restoreItem && !names.isEmpty()) wheel.setSelection(Math.min(old, names.size() - 1), false);
            wheel.setVisibility(names.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /** The chosen item of a wheel; 0 when it has none. */
    private int chosen(int wheel) {
        return Math.max(0, wheels[wheel].getSelectedItemPosition());
    }

    /**
     * Adds the layer at once, without the slide-in animation that Android-PickerView plays on
     * show. A second call while the layer is attached does nothing.
     */
    public void show() {
        if (layer.getParent() != null) return;
        ((ViewGroup) activityOf(builder.context).getWindow().getDecorView())
                .addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Removes the layer at once. Android-PickerView first plays a slide-out animation and removes
     * its view only when that ends, so isShowing stays true there until then; here it is false
     * right after this call.
     */
    public void dismiss() {
        if (layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
    }

    public boolean isShowing() {
        return layer.getParent() != null;
    }

    /** The chosen item of each wheel goes to the select listener. */
    public void returnData() {
        builder.listener.onOptionsSelect(chosen(0), chosen(1), chosen(2), customView);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("the picker needs an activity context");
    }
}
