// Stand-in for AndroidSwipeLayout's SwipeAdapterInterface (com.daimajia.swipe:library, not served
// here): the adapter names the SwipeLayout id inside each row.
package com.daimajia.swipe.interfaces;

public interface SwipeAdapterInterface {
    int getSwipeLayoutResourceId(int position);
}
