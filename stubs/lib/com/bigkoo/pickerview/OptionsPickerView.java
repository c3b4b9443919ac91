/*
 * Replacement for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
 * written from the app's calls (new OptionsPickerView(activity), setPicker(provinces, cities,
 * districts, true), setCyclic, setSelectOptions, setOnoptionsSelectListener, show). A dialog at the
 * bottom of the screen with up to three linked NumberPicker columns and 取消 / 确定 buttons.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Three-column option picker. With linkage the second column lists the entries of the first
 * column's choice, and the third column those of the first two choices (province, city,
 * district). 确定 closes the dialog and reports the three selected indexes.
 *
 * @param <T> item type; items implementing IPickerViewData show getPickerViewText(), others
 *            toString()
 */
public class OptionsPickerView<T> {

    /** Receives the selected index of each column when 确定 is pressed. */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final Dialog dialog;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final boolean[] cyclic = new boolean[3];

    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onOptionsSelect(pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue());
                }
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            pickers[i] = new NumberPicker(context);
            // Choosing only by scrolling; no soft keyboard for the picker's text field.
            pickers[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            columns.addView(pickers[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        pickers[0].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fillSecond(newVal, 0);
                    fillThird(newVal, 0, 0);
                }
            }
        });
        pickers[1].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (linkage) {
                    fillThird(pickers[0].getValue(), newVal, 0);
                }
            }
        });
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the items of the three columns. options2Items.get(i) are the second-column entries under
     * first-column entry i; options3Items.get(i).get(j) the third-column entries under i and j.
     * Without linkage the second and third columns show the lists at index 0 whatever is chosen
     * before them. A null list leaves its column out.
     */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        pickers[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        pickers[2].setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        setSelectOptions(0, 0, 0);
    }

    /** Whether each column wraps around from its last entry to its first. */
    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
        for (int i = 0; i < 3; i++) {
            pickers[i].setWrapSelectorWheel(cyclic[i]);
        }
    }

    /** Selects an entry in each column (indexes outside a column's list are clamped into it). */
    public void setSelectOptions(int option1, int option2, int option3) {
        fill(0, options1Items, option1);
        fillSecond(pickers[0].getValue(), option2);
        fillThird(pickers[0].getValue(), pickers[1].getValue(), option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond(int option1, int selected) {
        if (options2Items != null) {
            fill(1, itemAt(options2Items, linkage ? option1 : 0), selected);
        }
    }

    private void fillThird(int option1, int option2, int selected) {
        if (options3Items != null) {
            ArrayList<ArrayList<T>> level = itemAt(options3Items, linkage ? option1 : 0);
            fill(2, level == null ? null : itemAt(level, linkage ? option2 : 0), selected);
        }
    }

    private static <E> E itemAt(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** Puts the items' texts into a column; an empty or missing list shows one blank entry. */
    private void fill(int column, List<T> items, int selected) {
        int count = items == null || items.isEmpty() ? 1 : items.size();
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            T item = items == null || items.isEmpty() ? null : items.get(i);
            texts[i] = item == null ? "" : item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : item.toString();
        }
        NumberPicker picker = pickers[column];
        // The old texts must go first: NumberPicker checks them against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, count - 1)));
        picker.setWrapSelectorWheel(cyclic[column]);
    }
}
