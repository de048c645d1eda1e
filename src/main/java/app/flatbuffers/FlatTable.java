/*
 * Reads a FlatBuffers-style table: init locates its vtable, then getOffset reads field offsets
 * from it.
 */
package app.flatbuffers;

import java.nio.ByteBuffer;

import app.encoding.Utf8;

public class FlatTable {

    public int position;
    public int vtableStart;
    public int vtableLength;
    public ByteBuffer bb;

    /**
     * Makes sure the shared Utf8 instance exists.
     */
    public FlatTable() {
        if (Utf8.instance == null) {
            Utf8.instance = new Utf8();
        }
    }

    /**
     * Indicates the location of the field in the buffer.
     */
    public final int getOffset(int field) {
        // With vtableLength 8, field 4 reads the short at 84 and field 8 returns 0; before init,
        // every non-negative field returns 0.
        return field < this.vtableLength ? this.bb.getShort(this.vtableStart + field) : 0;
    }

    /**
     * Initializes the FlatTable.
     */
    public final void init(ByteBuffer bb, int position) {
        this.bb = bb;
        if (bb != null) {
            this.position = position;
            // The int at position is the distance back to the vtable: position 100 holding 20
            // gives vtableStart 80.
            this.vtableStart = position - bb.getInt(position);
            this.vtableLength = this.bb.getShort(this.vtableStart);
        } else {
            this.position = 0;
            this.vtableStart = 0;
            this.vtableLength = 0;
        }
    }
}
