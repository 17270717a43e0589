// Stand-in for AndroidSwipeLayout's SwipeItemMangerImpl (com.daimajia.swipe:library, not served
// here), in single mode: it keeps track of the row that is open, so that opening one row closes the
// others, and closes them all on request. Rows are recycled, so it follows positions, not views.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * This stub has single mode only, whereas the library also has a Multiple mode where several rows
 * stay open.
 */
public class SwipeItemMangerImpl implements SwipeItemMangerInterface {
    private final SwipeAdapterInterface swipeAdapterInterface;
    private final WeakHashMap<SwipeLayout, int[]> positions = new WeakHashMap<>();
    private int openPosition = -1;

    public SwipeItemMangerImpl(SwipeAdapterInterface swipeAdapterInterface) {
        this.swipeAdapterInterface = swipeAdapterInterface;
    }

    public void bind(View view, int position) {
        int resId = swipeAdapterInterface.getSwipeLayoutResourceId(position);
        View found = view.getId() == resId ? view : view.findViewById(resId);
        // A row without the SwipeLayout is skipped quietly here, whereas the library throws an
        // IllegalStateException.
        if (!(found instanceof SwipeLayout)) {
            return;
        }
        SwipeLayout swipeLayout = (SwipeLayout) found;
        int[] holder = positions.get(swipeLayout);
        if (holder == null) {
            holder = new int[1];
            positions.put(swipeLayout, holder);
            final int[] bound = holder;
            swipeLayout.addSwipeListener(new SwipeLayout.SwipeListener() {
                @Override
                public void onOpen(SwipeLayout layout) {
                    openPosition = bound[0];
                    closeAllExcept(layout);
                }

                @Override
                public void onClose(SwipeLayout layout) {
                    if (openPosition == bound[0]) {
                        openPosition = -1;
                    }
                }
            });
        }
        holder[0] = position;
        if (position == openPosition) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
    }

    private void closeAllExcept(SwipeLayout open) {
        for (SwipeLayout layout : new HashSet<>(positions.keySet())) {
            if (layout != open) {
                layout.close();
            }
        }
    }

    public void closeAllItems() {
        openPosition = -1;
        Set<SwipeLayout> layouts = new HashSet<>(positions.keySet());
        for (SwipeLayout layout : layouts) {
            layout.close();
        }
    }
}
