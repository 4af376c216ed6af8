/*
 * Holds the integer ids that name layout variables. DataBinderMapperImpl's convertBrIdToString
 * maps each id back to its variable name.
 */
package com.brarinor;

/** Ids of the layout variables, the numbers the bindings' setVariable compares against. */
public class BR {
    /**
     * Every id must differ from the others, because convertBrIdToString uses them as case labels
     * and Java rejects duplicate labels.
     */
    public static final int _all = 0;
    public static final int primaryClickListener = 3;
    public static final int secondaryClickListener = 5;
    public static final int featuresExpanded = 6;
    public static final int planTitle = 7;
    public static final int clickListener = 10;
    public static final int state = 11;
    public static final int model = 12;
    public static final int planIcon = 14;
    public static final int planState = 16;
    public static final int viewModel = 17;
    public static final int playbackState = 18;
    public static final int position = 4;
    public static final int currentPage = 19;
    public static final int playerState = 20;
    public static final int title = 1;
    public static final int iconRes = 2;
    public static final int price = 8;
    public static final int visible = 9;
    public static final int description = 13;
}
