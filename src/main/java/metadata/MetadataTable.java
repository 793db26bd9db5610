package metadata;

import java.nio.ByteBuffer;

// A flatbuffer table: its buffer, position and vtable
public class MetadataTable {

    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;
}
