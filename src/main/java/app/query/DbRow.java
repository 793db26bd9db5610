package app.query;

import app.dom.Extension;

// A query on document elements: does an element under a root match it
public abstract class DbRow {

    // starts a new run; a query that keeps state between matches clears it here
    public void beginBatch() {
    }

    public abstract boolean matches(Extension root, Extension element);
}
