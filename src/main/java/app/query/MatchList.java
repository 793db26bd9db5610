package app.query;

import java.util.ArrayList;

import app.dom.Extension;

// The elements a query matched, in document order
public class MatchList extends ArrayList<Extension> {
}
