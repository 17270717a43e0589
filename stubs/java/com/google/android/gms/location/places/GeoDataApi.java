// Stand-in for Play services Places' GeoDataApi (play-services-places, not served here): without a
// Places service, autocomplete answers every query with no predictions.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.maps.model.LatLngBounds;

public class GeoDataApi {
    GeoDataApi() {
    }

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(GoogleApiClient client, String query,
                                                                                  LatLngBounds bounds, AutocompleteFilter filter) {
        return PendingResults.immediatePendingResult(new AutocompletePredictionBuffer());
    }
}
