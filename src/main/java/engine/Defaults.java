package engine;

import model.Item;

import common.Sentinel;

public abstract class Defaults {

    public static final Item[] EMPTY_ARRAY = new Item[0];

    public static final Sentinel NULL_ITEM = new Sentinel("NULL", 2);
}
