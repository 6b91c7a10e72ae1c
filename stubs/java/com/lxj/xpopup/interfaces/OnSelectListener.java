// Stand-in for XPopup 2.x (com.lxj.xpopup): item chosen in a list popup (position and its text).
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
