// A small replacement of Android-PickerView's IPickerViewData, written from the app's calls: an item
// that is not a String gives the picker its text through getPickerViewText.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
