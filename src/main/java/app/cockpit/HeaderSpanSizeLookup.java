/*
 * Grid span lookup: positions the adapter reports as headers take 3 spans and every other item
 * takes 1, so with three columns a header fills its row.
 */
package app.cockpit;

import androidx.recyclerview.widget.GridLayoutManager;

import menu.BottomMenuAdapter;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BottomMenuAdapter headerChecker;

    public HeaderSpanSizeLookup(BottomMenuAdapter adapter) {
        this.headerChecker = adapter;
    }

    @Override
    public final int getSpanSize(int i) {
        return headerChecker.isHeader(i) ? 3 : 1;
    }
}
