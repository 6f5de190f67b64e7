// Stand-in for Android-PickerView 3.x: items that give their own text to the options picker.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
