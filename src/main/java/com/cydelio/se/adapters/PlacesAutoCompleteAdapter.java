/*
 * Supplies a dropdown with place suggestions for the text being typed. The adapter does not pass a
 * list to super; it keeps its own results list, which getCount and getItem read. The Filter's
 * performFiltering runs on a worker thread and calls loadPredictions, which blocks until the
 * Places GeoDataApi request finishes. publishResults then runs on the UI thread and swaps results
 * for the new list. The only state shared between the two threads is that list reference.
 */
package com.cydelio.se.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Suggests place names for the typed text within the bounds. Choosing one puts its full text in
 * the search field.
 */
public class PlacesAutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    /**
     * loadPredictions checks that this client is connected on every query, not once at
     * construction, so a client that connects later still works.
     */
    private final GoogleApiClient apiClient;
    /**
     * Passed unchanged to every predictions request, together with placeFilter.
     */
    private final LatLngBounds bounds;
    private final AutocompleteFilter placeFilter;
    /**
     * Starts empty, so getCount is 0 until the first successful lookup. publishResults always
     * replaces the whole list and never edits it in place.
     */
    private List<String> results = new ArrayList<>();

    public PlacesAutoCompleteAdapter(Context context, GoogleApiClient apiClient, LatLngBounds bounds,
                                     AutocompleteFilter placeFilter) {
        // The one-line dropdown layout shows each String from getItem as one row of text.
        super(context, android.R.layout.simple_dropdown_item_1line);
        this.apiClient = apiClient;
        this.bounds = bounds;
        this.placeFilter = placeFilter;
    }

    @Override
    public int getCount() {
        // Counts the adapter's own list. ArrayAdapter's internal list is never filled here, so
        // these two overrides are what supply the rows.
        return results.size();
    }

    @Override
    public String getItem(int position) {
        return results.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint leaves count at 0, so publishResults keeps the previous list
                // and only signals invalidation.
                if (constraint != null) {
                    List<String> predictions = loadPredictions(constraint.toString());
                    filterResults.values = predictions;
                    filterResults.count = predictions.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {
                // Only a count above zero replaces the list. An empty or failed lookup leaves the
                // last non-empty suggestions in place and marks the data invalidated instead.
                if (filterResults != null && filterResults.count > 0) {
                    results = (List<String>) filterResults.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    /**
     * Runs on the filter's background thread; an unconnected client or a failed request gives
     * no suggestions.
     */
    private List<String> loadPredictions(String query) {
        List<String> predictions = new ArrayList<>();
        // Returns without a request, which gives count 0 and no change to the shown list.
        if (apiClient == null || !apiClient.isConnected()) {
            return predictions;
        }
        // await blocks this worker thread for up to 60 seconds, which is acceptable only because
        // performFiltering runs off the UI thread.
        AutocompletePredictionBuffer buffer = Places.GeoDataApi
                .getAutocompletePredictions(apiClient, query, bounds, placeFilter)
                .await(60, TimeUnit.SECONDS);
        // On a failed status the loop is skipped and an empty list is returned, but the buffer
        // below is still released.
        if (buffer.getStatus().isSuccess()) {
            for (AutocompletePrediction prediction : buffer) {
                // Each prediction is turned into a plain String before the buffer is released,
                // because the prediction objects belong to the buffer.
                predictions.add(prediction.getFullText(null).toString());
            }
        }
        // The buffer is released on both the success path and the failure path.
        buffer.release();
        return predictions;
    }
}
