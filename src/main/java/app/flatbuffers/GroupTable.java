/*
 * Adds nothing to FlatTable; only its type differs.
 */
package app.flatbuffers;

public final class GroupTable extends FlatTable {

}
