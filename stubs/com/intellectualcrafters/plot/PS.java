// Stand-in for PlotSquared's main object: the plots of the server.
package com.intellectualcrafters.plot;

import com.intellectualcrafters.plot.object.Plot;
import java.util.ArrayList;
import java.util.List;

public class PS {
    private static final PS instance = new PS();
    public final List<Plot> plots = new ArrayList<>();

    public static PS get() { return instance; }
}
