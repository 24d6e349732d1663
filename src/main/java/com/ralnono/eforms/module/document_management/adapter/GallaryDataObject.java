/*
 * Groups a header text and a DataType with an ordered LinkedList of SelectedData items, which
 * starts empty rather than null. The setter stores the list reference it is given and the getter
 * returns that live list, so callers share and mutate one list.
 */
package com.ralnono.eforms.module.document_management.adapter;

import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType;

import java.util.LinkedList;


public class GallaryDataObject{


    private String _headerText;
    private DataType dataType;
    private LinkedList<SelectedData> _selectedData = new LinkedList<>();

    public String getHeaderText() {
        return _headerText;
    }

    public void setHeaderText(String _headerText) {
        this._headerText = _headerText;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public LinkedList<SelectedData> getSelectedData() {
        return _selectedData;
    }

    public void setSelectedData(LinkedList<SelectedData> _selectedData) {
        this._selectedData = _selectedData;
    }


    /**
     * Clears before nulling, so any other holder of the same list also sees it empty. Afterwards
     * getSelectedData returns null, and a second call throws NullPointerException.
     */
    public void onDestroy(){
        _headerText = null;
        _selectedData.clear();
        _selectedData=null;
    }

}
