package com.squareup.picasso;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import okio.Okio;
import okio.Source;

import java.io.IOException;

import static android.content.ContentResolver.SCHEME_FILE;
import static com.squareup.picasso.Picasso.LoadedFrom.DISK;

class AssetRequestHandler extends RequestHandler {
  /** Android Asset path prefix used to lookup assets backed by a file. */
  private static final String ANDROID_ASSET = "android_asset";
  private static final int ASSET_PREFIX_LENGTH =
    (ContentResolver.SCHEME_FILE + ":///" + ANDROID_ASSET + "/").length();

  private final Context context;
  private AssetManager assetManager;
  private final Object lock = new Object();

  AssetRequestHandler(Context context) {
    this.context = context;
  }

  static String getPath(Request data) {
    return data.uri.toString().substring(ASSET_PREFIX_LENGTH);
  }

  @Override public boolean canHandleRequest(Request data) {
    Uri uri = data.uri;
    // Only file URIs whose first path segment is android_asset are claimed. An empty path is
    // rejected before get(0) is called.
    return (SCHEME_FILE.equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty() && ANDROID_ASSET.equals(uri.getPathSegments().get(0)));
  }

  @Override public RequestHandler.Result load(Request request, int networkPolicy) throws IOException {
    // Lazily obtain the AssetManager once.
    if (assetManager == null) {
      // The AssetManager is fetched at most once, under the lock, even if loads start on several
      // threads.
      synchronized (lock) {
        if (assetManager == null) {
          assetManager = context.getAssets();
        }
      }
    }

    Source source = Okio.source(assetManager.open(getPath(request)));
    return new RequestHandler.Result(source, DISK);
  }
}
