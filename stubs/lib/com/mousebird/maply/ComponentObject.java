// Stand-in for the globe SDK's handle of objects added to the globe; removing it removes them.
package com.mousebird.maply;

import java.util.ArrayList;
import java.util.List;

public final class ComponentObject {
    final List<ScreenMarker> markers = new ArrayList<>();
}
