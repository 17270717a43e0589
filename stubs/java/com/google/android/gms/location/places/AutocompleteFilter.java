// Stand-in for Play services Places' AutocompleteFilter (play-services-places, not served here):
// the place types an autocomplete query is limited to. The app passes none (null), and the
// stand-in has no predictions to filter.
package com.google.android.gms.location.places;

public class AutocompleteFilter {
    private AutocompleteFilter() {
    }
}
