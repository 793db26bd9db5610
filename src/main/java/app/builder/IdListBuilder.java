package app.builder;

import java.util.ArrayList;

// Row ids collected while inserting
public final class IdListBuilder extends ArrayList<Long> {
}
