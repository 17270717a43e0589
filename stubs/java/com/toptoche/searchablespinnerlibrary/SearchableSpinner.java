// Stand-in for SearchableSpinner (com.toptoche.searchablespinner:searchablespinnerlibrary, not
// served here): a Spinner whose click opens a dialog with the given title, a search box filtering
// the adapter's items by text, and a closing button with the given label.
package com.toptoche.searchablespinnerlibrary;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens its own AlertDialog on click whenever an adapter is set. Typing keeps the items whose text
 * contains the query, ignoring case. The shown list keeps the original adapter positions, so
 * tapping a filtered row selects the matching spinner item.
 */
public class SearchableSpinner extends Spinner {
    private String title;
    private String positiveButton = "Close";

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPositiveButton(String text) {
        positiveButton = text;
    }

    @Override
    public boolean performClick() {
        SpinnerAdapter adapter = getAdapter();
        if (adapter == null) {
            return super.performClick();
        }
        final List<String> labels = new ArrayList<>();
        final List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            labels.add(String.valueOf(adapter.getItem(i)));
            positions.add(i);
        }
        final List<Integer> shown = new ArrayList<>(positions);
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>(labels));
        EditText search = new EditText(getContext());
        ListView list = new ListView(getContext());
        list.setAdapter(listAdapter);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(search);
        content.addView(list);
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setTitle(title)
                .setView(content)
                .setPositiveButton(positiveButton, (d, which) -> d.dismiss())
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String query = s.toString().toLowerCase();
                shown.clear();
                listAdapter.clear();
                for (int i = 0; i < labels.size(); i++) {
                    if (labels.get(i).toLowerCase().contains(query)) {
                        shown.add(positions.get(i));
                        listAdapter.add(labels.get(i));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            setSelection(shown.get(position));
            dialog.dismiss();
        });
        dialog.show();
        return true;
    }
}
