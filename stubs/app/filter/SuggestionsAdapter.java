package app.filter;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Stand-in for appcompat's package-private SuggestionsAdapter as the shrinker-merged CursorFilter
 * branch of TypedFilter (type 0) reads it: v = the search view, w = its searchable, g(searchable,
 * query) = the suggestions query. The app builds no such adapter (no job reaches it).
 */
public abstract class SuggestionsAdapter extends CursorAdapter implements CursorClient {
    public View v;
    public SearchableInfo w;

    public SuggestionsAdapter(Context context, View searchView, SearchableInfo searchable) {
        super(context, null, false);
        this.v = searchView;
        this.w = searchable;
    }

    /** Queries the searchable's suggestion provider for query, as the search framework does. */
    public Cursor g(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            uri.appendEncodedPath(searchable.getSuggestPath());
        }
        uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        if (selection != null) {
            selectionArgs = new String[] {query};
        } else {
            uri.appendPath(query);
        }
        uri.appendQueryParameter("limit", "50");
        return mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
    }
}
