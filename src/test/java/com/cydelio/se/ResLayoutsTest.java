/*
 * Robolectric tests that inflate every XML file in the app's layout folder under the app theme.
 * They also check that each layout in BOUND yields the expected generated binding class. Two tests
 * run on the default configuration and two run with the w600dp qualifier, so the same layout id
 * resolves to the tablet folder's file. The tag checks read the root tag that data binding writes
 * as folder/name_0. The binding checks are skipped, rather than failed, when the generated mapper
 * class is absent.
 */
package com.cydelio.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ResLayoutsTest {

    /** Bound layouts and the binding class of their default and w600dp variants. */
    private static final String[][] BOUND = {
            {"activity_add", "CatchReceiptBinding", "CatchReceiptFragmentBinding"},
            {"activity_main", "MainNavigationBindingImpl", "HomeActivityBinding"},
            {"activity_search_items", "ActivitySearchItemsBinding", "HomeSearchBinding"},
            {"fragment_add_invoice_extra", "OrderFormBinding", "SalesOrderFormBinding"},
            {"fragment_add_items", "ProductFormBinding", "ProductFormAltBinding"},
            {"fragment_customer_main_data_tab", "FragmentCustomerMainDataTabBinding", "FragmentCustomerMainDataTabW600dpBinding"},
            {"fragment_list", "CustomerListBinding", "ContentListBinding"},
            {"fragment_my_team", "UserTotalChartBinding", "UserTotalChartAltBinding"},
            {"item_statement", "ItemStatementBinding", "TransactionItemBindingImpl"},
    };

    @Test
    public void everyLayoutInflatesUnderTheAppTheme() throws Exception {
        Map<String, String> tags = inflateAll();
        // The root tag names the folder the inflated file came from, so "layout/" proves the
        // default file was chosen.
        assertEquals("layout/fragment_list_0", tags.get("fragment_list"));
    }

    @Test
    @Config(qualifiers = "w600dp")
    public void tabletVariantsInflateWithTheirOwnTag() throws Exception {
        Map<String, String> tags = inflateAll();
        // With w600dp set, the same layout id must come from the tablet folder, as the
        // "layout-w600dp/" prefix shows.
        assertEquals("layout-w600dp/fragment_list_0", tags.get("fragment_list"));
    }

    @Test
    public void boundLayoutsResolveToTheirBindings() throws Exception {
        // Column 1 of BOUND holds the binding class expected for the default folder.
        assertBindings(1);
    }

    @Test
    @Config(qualifiers = "w600dp")
    public void tabletLayoutsResolveToTheirOwnBindings() throws Exception {
        // Column 2 holds the w600dp variant's class, which the same layout id must resolve to once
        // the qualifier is set.
        assertBindings(2);
    }

    /** Inflates every layout of the app (src/main/res/layout) and returns the root tag of each. */
    private Map<String, String> inflateAll() throws Exception {
        // A bare AppCompatActivity supplies the inflation context. The app theme set next provides
        // the attributes the layouts reference.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Inflating against a parent with attachToRoot false lets layout params resolve without
        // adding the view to the parent.
        ViewGroup parent = new FrameLayout(activity);
        Map<String, String> tags = new HashMap<>();
        // The path is relative to the working directory, so the test must run from the module
        // directory that holds src/main/res/layout.
        String[] files = new File("src/main/res/layout").list();
        for (String file : files) {
            // The extension is cut off to get the resource name, so "fragment_list.xml" becomes
            // "fragment_list". That name is then read as a static field of R.layout by reflection.
            String name = file.substring(0, file.length() - ".xml".length());
            View view = inflater.inflate(R.layout.class.getField(name).getInt(null), parent, false);
            assertNotNull(name, view);
            // A missing tag, or one that is not a String, is stored as null.
            tags.put(name, view.getTag() instanceof String ? (String) view.getTag() : null);
        }
        return tags;
    }

    /** Checks through DataBindingUtil that each bound layout gets the binding of its folder. */
    private void assertBindings(int column) throws Exception {
        // Assume makes JUnit report the test as skipped rather than failed when the generated
        // mapper cannot be loaded.
        Assume.assumeTrue("the app's binding mapper is not built yet", mapperBuilt());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        activity.setTheme(R.style.AppTheme);
        ViewGroup parent = new FrameLayout(activity);
        for (String[] row : BOUND) {
            int id = R.layout.class.getField(row[0]).getInt(null);
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), id, parent, false);
            // Simple class names are compared. For example, fragment_list at column 2 must give
            // ContentListBinding.
            assertEquals(row[0], row[column], binding.getClass().getSimpleName());
        }
    }

    private static boolean mapperBuilt() {
        try {
            // The class is loaded by name only to learn whether it exists. ClassNotFoundException
            // means it was not generated.
            Class.forName("androidx.databinding.DataBinderMapperImpl");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
