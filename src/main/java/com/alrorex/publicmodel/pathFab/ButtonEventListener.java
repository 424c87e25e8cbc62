package com.alrorex.publicmodel.pathFab;

/**
 * Events of a SectorMenuButton: a menu button tapped (by its index, from 1), and the menu opened
 * or closed.
 */
public interface ButtonEventListener {
    void onButtonClicked(int buttonIndex);

    void onExpand();

    void onCollapse();
}
