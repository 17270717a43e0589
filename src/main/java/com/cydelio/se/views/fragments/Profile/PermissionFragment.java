/*
 * Marks which permissions the stored user profile grants, as red check images in a table. For each
 * of nine table rows it reads five stored values in turn and checks a cell when that value is not
 * "-1". The key array is read by one running index across all rows, so row r, cell c uses key
 * (r-1)*5 + (c-1). The fifth cell of a row is also checked when the four cells before it are all
 * checked.
 */
package com.cydelio.se.views.fragments.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cydelio.se.R;
import com.cydelio.se.prefs.UserPrefs;
import com.cydelio.se.base.BaseFragment;

public class PermissionFragment extends BaseFragment {

    @BindView(R.id.tl_permission)
    TableLayout tableLayout;

    private UserPrefs permissionStore;
    /**
     * Running position in permissionKeys. It is a field, so onCreateView resets it each time;
     * otherwise a second view creation would start at 45 and index past the end of the 45-entry
     * array.
     */
    int keyIndex = 0;

    // five keys per table row, read row by row
    private String[] permissionKeys = new String[]{
            "CanAddCustomers", "CanEditCustomers", "CanDeleteCustomers", "false", "All",
            "CanAddCash_Sales", "CanEditCash_Sales", "CanDeleteCash_Sales", "CanReviewCash_Sales", "All",
            "CanAddCredit_Sales", "CanEditCredit_Sales", "CanDeleteCredit_Sales", "CanReviewCredit_Sales", "All",
            "CanAddReturn_Sales", "CanEditReturn_Sales", "CanDeleteReturn_Sales", "CanReviewReturn_Sales", "All",
            "CanAddReceipts", "CanEditReceipts", "CanDeleteReceipts", "CanReviewReceipts", "All",
            "CanAddChecks", "CanEditChecks", "CanDeleteChecks", "CanReviewChecks", "All",
            "CanAddCredit_Memos", "CanEditCredit_Memos", "CanDeleteCredit_Memos", "CanReviewCredit_Memos", "All",
            "false", "false", "false", "CanPrintAccount_Statement", "All",
            "false", "false", "false", "CanPrintPrice_List", "All",
    };

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_permission, container, false);
        unbinder = ButterKnife.bind(this, view);

        permissionStore = new UserPrefs(getContext());

        keyIndex = 0;
        // Child 0 of the table is skipped, and rows 1 to 9 with cells 1 to 5 give 9 × 5 = 45
        // lookups, exactly the length of permissionKeys.
        for (int rowIndex = 1; rowIndex < 10; rowIndex++) {
            TableRow row = (TableRow) tableLayout.getChildAt(rowIndex);
            // Counts the checked cells in the current row only; it restarts at zero for each row.
            int cbIndex = 0;
            for (int cellIndex = 1; cellIndex < 6; cellIndex++) {

                // equals is called on the stored value, so getPreference must not return null for
                // any key. Example: if add, edit, delete and review in a row all differ from "-1",
                // cbIndex reaches 4 before cell 5.
                if (!permissionStore.getPreference(permissionKeys[keyIndex]).equals("-1")) {
                    ((ImageView) row.getChildAt(cellIndex)).setImageResource(R.drawable.ic_check_red);
                    // Only cells checked through their own key raise the count, so a fifth cell
                    // checked by the fallback does not feed back into it.
                    cbIndex++;
                } else {
                    // a cell without its own permission is still checked once the four before it are
                    if (cbIndex == 4)
                        ((ImageView) row.getChildAt(cellIndex)).setImageResource(R.drawable.ic_check_red);
                }

                // Advances for every cell whether it was checked or not, keeping the key order in
                // step with the cells.
                keyIndex++;
            }
        }

        // Runs after the cells are filled so that the columns share the table's width.
        tableLayout.setStretchAllColumns(true);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Drops the tableLayout reference bound in onCreateView once the view is destroyed.
        unbinder.unbind();
    }
}
