package app.model;

import java.util.ArrayList;

// Results gathered under several keys
public class ResultList extends ArrayList {
}
