// Stand-in for SlidingRootNav's SlideGravity (com.yarolegovich:sliding-root-nav, not served here):
// the side the menu is on.
package com.yarolegovich.slidingrootnav;

public enum SlideGravity {
    LEFT, RIGHT
}
