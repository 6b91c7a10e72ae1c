// Stand-in for XPopup 2.x (com.lxj.xpopup): the kinds of popup a PopupInfo can describe.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center,
    Bottom,
    AttachView,
    ImageViewer,
    Position
}
