/*
 * A grid of bytes addressed as (x, y) over rows of width cells, with a text dump that prints 0 and
 * 1 cells and blanks for other values. The kind field records which constructor ran: kind 0 is the
 * width-by-height grid that get, set, setFlag and the dump use, and kind 1 holds a 16-slot Object
 * array.
 */
package util.matrix;

public final class ByteGrid {
    public final int kind;
    /**
     * For kind 0 this is a byte[height][width] array; the accessors cast it, so calling them on
     * kind 1 throws ClassCastException.
     */
    public Object[] data;
    public int width;
    public int height;

    public ByteGrid() {
        this.kind = 1;
        this.data = new Object[16];
    }

    public ByteGrid(int _wid, int _hei) {
        this.kind = 0;
        byte[][] _data = new byte[_hei][_wid];
        this.data = _data;
        this.width = _wid;
        this.height = _hei;
    }

    @Override
    public final String toString() {
        switch(this.kind) {
            default:
                return super.toString();
            case 0:
                // Each cell prints two characters and the capacity adds 2, so a 3 by 2 grid
                // reserves 14 characters.
                StringBuilder _sb = new StringBuilder(this.width * 2 * this.height + 2);
                int _height = this.height;
                for(int _i = 0; _i < _height; ++_i) {
                    byte[] _row = ((byte[][]) this.data)[_i];
                    int _x = this.width;
                    for(int _i2 = 0; _i2 < _x; ++_i2) {
                        byte b = _row[_i2];
                        switch(b) {
                            case 0:
                                _sb.append(" 0");
                                break;
                            case 1:
                                _sb.append(" 1");
                                break;
                            default:
                                _sb.append("  ");
                                break;
                        }
                    }
                    _sb.append('\n');
                }
            String str = _sb.toString();
            return str;
        }
    }
    public final byte get(int _x, int _y) {
        // y picks the row and x the column; out-of-range values throw
        // ArrayIndexOutOfBoundsException.
        return ((byte[][]) this.data)[_y][_x];
    }

    /**
     * Keeps only the low 8 bits of the value, so 257 stores 1.
     */
    public final void set(int _x, int _y, int _value) {
        ((byte[][]) this.data)[_y][_x] = (byte)_value;
    }

    public final void setFlag(int _x, int _y, boolean _flag) {
        ((byte[][]) this.data)[_y][_x] = (byte)(_flag ? 1 : 0);
    }
}
