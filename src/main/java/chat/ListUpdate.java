/*
 * Describes one list change: a type code and the affected items.
 */
package chat;

import java.util.ArrayList;

public final class ListUpdate
{
    public int type = 0;

    public ArrayList items = new ArrayList();
}
