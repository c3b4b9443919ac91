/*
 * Replacement for Android-PickerView 2.x (com.bigkoo.pickerview), which no registry serves:
 * written from the app's calls. The app's picker items (ProvinceBean) answer getPickerViewText();
 * an item that implements this interface is shown in OptionsPickerView by that text.
 */
package com.bigkoo.pickerview.model;

/**
 * An item that names the text a picker column shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
