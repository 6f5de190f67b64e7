/*
 * Wraps a title and an int id as one entry for the pickerview library's option picker.
 */
package com.welrara.pocket.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

public class PickerData implements IPickerViewData {

    private int Id;
    private String Title;

    public PickerData(String Title, int id) {
        this.Title = Title;
        this.Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        this.Id = id;
    }

    @Override
    public String getPickerViewText() {
        return this.getTitle();
    }
}
