package com.quavonex.shopping.module.homepage.productdetail;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * Holds a tab's title, selected icon and unselected icon, all set once by the constructor.
 */
public class TabEntity implements CustomTabEntity {
    public String title;
    public int selectedIcon;
    public int unselectedIcon;
    public TabEntity(String title, int selectedIcon,int unselectedIcon){
        this.title=title;
        this.selectedIcon=selectedIcon;
        this.unselectedIcon=unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
