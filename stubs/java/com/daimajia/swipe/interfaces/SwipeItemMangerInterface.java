// Stand-in for AndroidSwipeLayout's SwipeItemMangerInterface (com.daimajia.swipe:library, not served
// here). The app's adapters only declare it; SwipeItemMangerImpl does the managing.
package com.daimajia.swipe.interfaces;

public interface SwipeItemMangerInterface {
}
