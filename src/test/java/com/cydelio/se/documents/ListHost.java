/*
 * Test activity that stacks the inflated app toolbar above an empty frame layout with a fixed id,
 * so a list fragment has a toolbar and a container to attach to.
 */
package com.cydelio.se.documents;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cydelio.se.views.activities.BaseActivity;

import com.cydelio.se.R;

/** Stands in for MainActivity around a list: its toolbar and the fragment container. */
public class ListHost extends BaseActivity {
    static final int CONTAINER = 0x7f0affff;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before the toolbar layout is inflated, so
        // both use it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        getLayoutInflater().inflate(R.layout.app_component_toolbar, root, true);
        FrameLayout container = new FrameLayout(this);
        container.setId(CONTAINER);
        root.addView(container);
        setContentView(root);
    }
}
