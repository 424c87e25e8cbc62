// Stand-in for WheelView 4.x IPickerViewData: an item that supplies its own wheel text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
