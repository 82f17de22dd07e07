/*
 * Span size lookup for a GridLayoutManager: entries of IxteTroFragment's feeds list that
 * isBigTabletCell accepts span three columns, and all others take one.
 */
package app.ixtetro;

import androidx.recyclerview.widget.GridLayoutManager;

import ch.valneZa.i20Min.ui.menu.history.IxteTroFragment;

public final class BigTabletSpanLookup extends GridLayoutManager.SpanSizeLookup {

    public final IxteTroFragment fragment;

    public BigTabletSpanLookup(IxteTroFragment ixteTroFragment) {
        this.fragment = ixteTroFragment;
    }

    @Override
    public final int getSpanSize(int position) {
        IxteTroFragment ixteTroFragment = this.fragment;
        // Positions outside feeds, including negative ones, return 1 without indexing the list;
        // for example, position 5 with 5 feeds gives 1.
        return (position >= ixteTroFragment.feeds.size() || position < 0 || !ixteTroFragment.isBigTabletCell(ixteTroFragment.feeds.get(position))) ? 1 : 3;
    }
}
