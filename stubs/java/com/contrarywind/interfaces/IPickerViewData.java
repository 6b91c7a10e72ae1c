// Stand-in for Android-PickerView 4.x (com.contrarywind): an item that gives the text a picker
// wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
