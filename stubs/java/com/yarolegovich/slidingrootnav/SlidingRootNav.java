// Stand-in for SlidingRootNav (com.yarolegovich:sliding-root-nav, not served here): the handle that
// SlidingRootNavBuilder.inject() returns, to open and close the menu.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    boolean isMenuOpened();

    void openMenu();

    void closeMenu();
}
