package app.dom;

import html.Node;

// An element of a parsed document: a node that streams its descendants
public class Extension extends Node {
}
