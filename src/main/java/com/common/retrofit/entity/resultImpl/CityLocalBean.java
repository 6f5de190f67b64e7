/*
 * Keeps a list of CityEntity records behind a getter and setter, and meets the picker interface
 * with a getPickerViewText that returns null.
 */
package com.common.retrofit.entity.resultImpl;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class CityLocalBean implements IPickerViewData {
    private List<CityEntity> RECORD;

    public void setRECORD(List<CityEntity> RECORD) {
        this.RECORD = RECORD;
    }

    public List<CityEntity> getRECORD() {
        return RECORD;
    }


    @Override
    public String getPickerViewText() {
        return null;
    }
}
