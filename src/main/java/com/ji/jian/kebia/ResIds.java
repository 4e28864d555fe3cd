package com.ji.jian.kebia;

public final class ResIds {
    public static final int topbar = R.id.topbar;
    public static final int list = R.id.list;
    public static final int recycler_mine = R.id.recycler_mine;
}
